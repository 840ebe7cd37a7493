/*
 * Shows three guide pages in a GlideViewPager on first launch and leaves through one of two
 * buttons on the last page. startNext builds the three GuideModel entries, hands them to the pager
 * with a NormalIndicator, and binds each page in a lambda that sets its image, optional text image
 * and background color. The two last-page buttons are shown only while that page is selected; the
 * binder and a page-change listener share the textView_kankan and textView_login fields to do
 * this. Either button clears the first-land flag, opens the next screen and finishes this one.
 */
package com.lannenor.yinxiaotun2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.home.model.GuideModel;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.indicator.NormalIndicator;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    private final int[]RES={R.mipmap.guide_1,R.mipmap.guide_2,R.mipmap.guide_3};

    /**
     * Page data in display order; the binder and the page-change listener use its last index to
     * find the final page, so pages must be added before the pager is set up.
     */
    private List<GuideModel> guideModelList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    /**
     * Buttons of the last page, null until that page is bound; onPageSelected toggles them.
     */
    private TextView textView_kankan,textView_login;

    /**
     * Configures the status bar, fills guideModelList and wires the pager; calling it twice would
     * append three more pages to the same list.
     */
    private void startNext() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
        GlideViewPager gvp = findViewById(R.id.gvp);


        GuideModel guideModel = new GuideModel();
        guideModel.setImageInteger(R.mipmap.guide_1);
        guideModel.setTextInteger(R.mipmap.guide_1_text);
        guideModel.setBgColor(R.color.color_66BDF3);
        guideModelList.add(guideModel);

        GuideModel guideModel2 = new GuideModel();
        guideModel2.setImageInteger(R.mipmap.guide_2);
        guideModel2.setTextInteger(R.mipmap.guide_2_text);
        guideModel2.setBgColor(R.color.color_7ED455);
        guideModelList.add(guideModel2);

        GuideModel guideModel3 = new GuideModel();
        guideModel3.setImageInteger(R.mipmap.guide_3);
        guideModel3.setBgColor(R.color.color_F9CD36);
        guideModelList.add(guideModel3);

        NormalIndicator normalIndicator = findViewById(R.id.splase_bottom_layout);
        PageBean pageBean = new PageBean.Builder()
                .setDataObjects(guideModelList)
                .setIndicator(normalIndicator)
                .builder();


        // Runs for each page view; obj is the GuideModel of that page, compared by identity with
        // the list's last entry.
        gvp.setPageListener(pageBean, R.layout.image_layout, (view, obj) -> {

            ConstraintLayout constraintLayout = view.findViewById(R.id.cl_all);
            ImageView icon = view.findViewById(R.id.icon);
            ImageView iv_text = view.findViewById(R.id.iv_text);
            TextView tv_color = view.findViewById(R.id.bg_color);
            // These fields are reassigned only when the last page is bound, so they hold the views
            // of the last page.
            boolean isLast = obj == guideModelList.get(guideModelList.size() - 1);
            TextView kankan = view.findViewById(R.id.tv_kankan);
            TextView login = view.findViewById(R.id.tv_login);
            // Covers the case where the last page is bound while it is already selected; otherwise
            // it starts GONE. With three pages, the last one is bound while index 1 is shown, so
            // it is hidden until onPageSelected(2) reveals it.
            int visibility = isLast && gvp.getCurrentItem() == guideModelList.size() - 1 ? View.VISIBLE : View.GONE;
            kankan.setVisibility(visibility);
            login.setVisibility(visibility);
            if (isLast) {
                textView_kankan = kankan;
                textView_login = login;
            }

            // Both buttons get listeners on every page, but only the last page ever makes them
            // visible.
            kankan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag before leaving records that the guide has been seen;
                    // finish removes the guide from the back stack.
                    SpUtils.setIsFirstLand(false);
                    MainActivity.Launch(GuideActivity.this);
                    finish();
                }
            });
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.setIsFirstLand(false);
                    LoginActivity.Launch(GuideActivity.this);
                    finish();
                }
            });

            GuideModel model = (GuideModel) obj;
            icon.setImageResource(model.getImageInteger());
            Integer text = model.getTextInteger();
            // The third model never sets a text image, so this check leaves iv_text unchanged for
            // that page.
            if (text!=null&&text>0) {
                iv_text.setImageResource(text);
            }
            int bgColor = model.getBgColor();
            // bgColor is a color resource id, resolved to an ARGB value here.
            tv_color.setBackgroundColor(getResources().getColor(bgColor));
            constraintLayout.setOnClickListener(v -> {
                Integer image = ((GuideModel) obj).getImageInteger();
                if (image==guideModelList.get(guideModelList.size() - 1).getImageInteger()) {

                }

            });
        });
        gvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips when the last page hasn't been bound yet, since there are no buttons to
                // toggle.
                if (textView_kankan == null || textView_login == null) {
                    return;
                }
                // Shows the buttons only for the final index and hides them when swiping back.
                if (position==guideModelList.size()-1) {
                    textView_kankan.setVisibility(View.VISIBLE);
                    textView_login.setVisibility(View.VISIBLE);
                }else {
                    textView_kankan.setVisibility(View.GONE);
                    textView_login.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
        // The guide pages are set up here, right after the presenter is initialized.
        startNext();

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the ImmersionBar setup made in startNext.
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }
}
