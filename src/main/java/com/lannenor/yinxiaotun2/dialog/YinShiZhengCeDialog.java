/*
 * Shows a non-cancelable consent dialog whose body text holds two colored tappable links, routed
 * by position to CMd_Lei. initView registers the link callback on StringUtils, then builds the
 * text from five string resources, with two of them wrapped as links tagged 1 and 2. Tapping OK
 * saves agreement in SpUtils, sets isFlag, runs the BtnOK callback and dismisses, while tapping no
 * only dismisses. onDestroyView then clears the link callback. If isFlag is still false, it calls
 * AppManagerUtil's finishActivity, so declining closes an activity as well as the dialog.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseDialogFragment;
import com.lannenor.yinxiaotun2.common.CommonDialogIView;
import com.lannenor.yinxiaotun2.common.CommonDialogPresenter;
import com.lannenor.yinxiaotun2.utils.AppManagerUtil;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.utils.StringUtils;

public class YinShiZhengCeDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok_btn)
    TextView tvOkBtn;
    @BindView(R.id.tv_no_btn)
    TextView tvNoBtn;
    @BindView(R.id.linearLayout)
    ConstraintLayout linearLayout;


    /**
     * Only the OK branch sets this, and onDestroyView reads it to tell acceptance apart from any
     * other way of closing.
     */
    public boolean isFlag = false;
    /**
     * ARGB hex string passed to StringUtils.getHyperlinksStr as the link color.
     */
    public String linkColorStr = "#ff4C94F3";

    public BtnOK getBtnOK() {
        return btnOK;
    }

    public void setBtnOK(BtnOK btnOK) {
        this.btnOK = btnOK;
    }

    /**
     * Must be set through setBtnOK before OK is tapped, because onClick calls it with no null
     * check.
     */
    public BtnOK btnOK;

    public static YinShiZhengCeDialog newInstance() {
        Bundle bundle = new Bundle();
        YinShiZhengCeDialog fragment = new YinShiZhengCeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }


    @Override
    public void initView() {
        CMd.Syo("YinShiZhengCeDialog=启动页——进入");
        getDialog().setCanceledOnTouchOutside(false);//是否点击外部灰色区域
        getDialog().setCancelable(false);//是否关闭

        // The callback is stored through a static setter and captures this fragment, which is why
        // onDestroyView sets it back to null.
        StringUtils.setiHyperlinksStr_click(new StringUtils.IHyperlinksStr_Click() {
            @Override
            public void on_IHyperlinksStr_Click(int position) {
                CMd.Syo("点击超链接1");
                // The position is the tag passed to getHyperlinksStr below: 1 for the text_name_13
                // link and 2 for the text_name_14 link. Any other value does nothing.
                switch (position) {
                    case 1:
                        CMd_Lei.set_YHZCXY_Activity(getContext());
                        break;
                    case 2:
                        CMd_Lei.set_YHYSXY_Activity(getContext());
                        break;
                }
            }
        });

        // Emptying the text first keeps the five appends below from adding onto earlier text if
        // initView runs again.
        tvContent.setText("");
        tvContent.append(getResources().getString(R.string.text_name_16));
        tvContent.append(StringUtils.getHyperlinksStr(getResources().getString(R.string.text_name_13), linkColorStr, 1));
        tvContent.append(getResources().getString(R.string.text_name_19));
        tvContent.append(StringUtils.getHyperlinksStr(getResources().getString(R.string.text_name_14), linkColorStr, 2));
        tvContent.append(getResources().getString(R.string.text_name_20));
        // Without LinkMovementMethod the link spans are drawn, but taps on them never reach the
        // click callback.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//加载超链接
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_yinshizhengce;
    }

    @OnClick({R.id.tv_ok_btn, R.id.tv_no_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok_btn:
                // isFlag must be true before dismiss, since dismissing leads to onDestroyView,
                // which finishes the activity when the flag is false.
                isFlag = true;
                // Agreement is saved before the callback runs, so code in on_btnok can already
                // read it.
                SpUtils.setisAgreeXieYi(true);
                btnOK.on_btnok();
                dismiss();
                break;
            case R.id.tv_no_btn:
                dismiss();
                break;
        }
    }

    /**
     * Run once when the user accepts, after agreement is saved and before the dialog closes.
     */
    public interface BtnOK {
        void on_btnok();
    }

    private void onKeyListener() {
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                CMd.Syo("YinShiZhengCeDialog=手势=" + keyCode);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CMd.Syo("YinShiZhengCeDialog=点击了返回");
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the static link callback first so that a later link tap cannot reach a destroyed
        // fragment.
        StringUtils.setiHyperlinksStr_click(null);
        super.onDestroyView();
        // Closing by any path other than OK, including the no button, arrives here with isFlag
        // false.
        if (!isFlag) {
            AppManagerUtil.getAppManager().finishActivity();
            CMd.Syo("YinShiZhengCeDialog=onDestroyView");
        }
    }


}
