/*
 * Shows one row per course directory entry: name and title text, plus a background image loaded
 * from the item's icon. Tapping the whole row writes the entry's id into the shared
 * User.select_kecheng_js_levelId field and then opens KeCheng_JS_List_Activity with only the name
 * as its argument. The id therefore reaches that screen only through the shared field. Tapping any
 * of the three introduction views goes through click_kechengjieshao, which stores the buy URL in
 * User and opens the purchase screen. convert looks up its views from the holder rather than from
 * the annotated fields, which only KeChengMuluAdapter_ViewBinding fills.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.KeCheng_JS_List_Activity;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeChengMulu_Model;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.List;

public class KeChengMuluAdapter extends BaseQuickAdapter<UIKeChengMulu_Model, BaseViewHolder> {
    /**
     * Package-private so KeChengMuluAdapter_ViewBinding can assign it; convert reads its views
     * from the holder instead of these fields.
     */
    @BindView(R.id.tv_1_title)
    TextView tv1Title;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.iv_bg)
    RoundAngleImageView ivBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.iv_jieshao_icon)
    ImageView ivJieshaoIcon;
    @BindView(R.id.tv_kecheng_jieshao)
    TextView tvKechengJieshao;
    @BindView(R.id.iv_jieshao_right)
    ImageView ivJieshaoRight;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    public KeChengMuluAdapter(List<UIKeChengMulu_Model> data, Context context) {
        super(R.layout.listitem_kechengmulu, data);
        mContext = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, final UIKeChengMulu_Model item) {
        // For a null item nothing is bound, so the recycled row keeps the text, image and
        // listeners of whatever item it showed before.
        if (item != null) {

            ConstraintLayout cl_all = helper.getView(R.id.cl_all);
            ConstraintLayout cl_btn = helper.getView(R.id.cl_btn);


            RoundAngleImageView iv_bg = helper.getView(R.id.iv_bg);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_jieshao = helper.getView(R.id.tv_jieshao);
            TextView tv_kecheng_jieshao = helper.getView(R.id.tv_kecheng_jieshao);
            ImageView iv_jieshao_icon = helper.getView(R.id.iv_jieshao_icon);
            ImageView iv_jieshao_right = helper.getView(R.id.iv_jieshao_right);

            // Empty text is set explicitly rather than skipped, so a recycled row never keeps the
            // previous item's name; the title below follows the same rule.
            if (!CMd.isNull(item.getName())) {
                tv_name.setText(item.getName());
            } else {
                tv_name.setText("");
            }
            if (!CMd.isNull(item.getTitle())) {
                tv_jieshao.setText(item.getTitle());
            } else {
                tv_jieshao.setText("");
            }
            CMd_Res.loadImageView(iv_bg, item.getIcon());


            // Listeners are replaced on every bind and each captures this item, so a click acts on
            // the item last bound to the row.
            cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The level id must be written before Launch, because only the name travels
                    // with the launch call.
                    User.select_kecheng_js_levelId = item.getId();
                    KeCheng_JS_List_Activity.Launch(mContext, item.getName());
                }
            });
            // The icon, the introduction text and the right arrow all lead to the same purchase
            // flow.
            iv_jieshao_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click_kechengjieshao(item);
                }
            });
            tv_kecheng_jieshao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click_kechengjieshao(item);
                }
            });
            iv_jieshao_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click_kechengjieshao(item);
                }
            });

        }


    }

    /**
     * Copies the item's buy URL into the shared User.kecheng_buyUrl field and then opens the
     * purchase screen with that same value, so afterwards the argument and the field hold the same
     * URL. A null URL is passed on unchanged.
     */
    public void click_kechengjieshao(UIKeChengMulu_Model item)
    {
        User.kecheng_buyUrl=item.getBuyUrl();
        CommonManager.go_goumai_Activity(mContext, User.kecheng_buyUrl);
    }
}
