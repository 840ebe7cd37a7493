/*
 * A modal dialog in which the user picks one of two modes, dubbing (配音) or performance (表演), and
 * then starts or closes; the result goes back through the BtnClick callback. It extends
 * BaseDialogFragment by supplying a layout id, a CommonDialogPresenter and initView. initView
 * blocks cancelling, seeds the selection from User.is_Dialog_Peiyin_XJC, and paints it with
 * setPeiYinState. Tapping a mode row updates isPeiyin and repaints both rows. The start button
 * passes isPeiyin to on_start, and the close icon calls on_close; each then dismisses. setBtnClick
 * must be called before either of those two buttons is tapped.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseDialogFragment;
import com.lannenor.yinxiaotun2.common.CommonDialogIView;
import com.lannenor.yinxiaotun2.common.CommonDialogPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.utils.CMd;

public class XiaoJuChangSelectYinDialog extends BaseDialogFragment<CommonDialogPresenter>
        implements CommonDialogIView {
    public boolean isFlag = false;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_peiyin)
    ImageView ivPeiyin;
    @BindView(R.id.tv_peiyin)
    TextView tvPeiyin;
    @BindView(R.id.iv_peiyin_ok)
    ImageView ivPeiyinOk;
    @BindView(R.id.cl_peiyin)
    ConstraintLayout clPeiyin;
    @BindView(R.id.iv_biaoyan)
    ImageView ivBiaoyan;
    @BindView(R.id.tv_biaoyan)
    TextView tvBiaoyan;
    @BindView(R.id.iv_biaoyan_ok)
    ImageView ivBiaoyanOk;
    @BindView(R.id.cl_biaoyan)
    ConstraintLayout clBiaoyan;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * The host's callback. onClick calls it without a null check for both the close icon and the
     * start button.
     */
    public BtnClick btnClick;
    /**
     * true=配音
     * false=表演
     */
    private boolean isPeiyin = true;


    public BtnClick getBtnClick() {
        return btnClick;
    }

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }


    public static XiaoJuChangSelectYinDialog newInstance() {
        Bundle args = new Bundle();
        XiaoJuChangSelectYinDialog fragment = new XiaoJuChangSelectYinDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_xiaojuchang_select_yin;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        CMd.Syo("YinShiZhengCeDialog=启动页——进入");
        // Neither an outside touch nor the back key cancels the dialog, so it only closes through
        // the close icon or the start button, each of which reports through BtnClick.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // The starting mode comes from the shared User flag. Taps in this dialog change only the
        // local isPeiyin and never write back to that flag.
        isPeiyin = User.is_Dialog_Peiyin_XJC;
        CMd.Syo("小剧场=重做=弹窗=" + isPeiyin);
        setPeiYinState(isPeiyin);


    }


    /**
     * This installs a key listener that consumes the back key and passes every other key on.
     */
    private void onKeyListener() {
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    CMd.Syo("YinShiZhengCeDialog=手势=" + keyCode);
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        CMd.Syo("YinShiZhengCeDialog=点击了返回");

                        // Returning true marks the back press as handled, so the dialog does not
                        // react to it.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置配音或表演的选中状态
     *
     * @param bo true=配音
     *           false=表演
     */
    public void setPeiYinState(boolean bo) {
        // Both rows are repainted on every call, so exactly one row looks selected. The selected
        // row gets bg_round_0cb3e6_19, white text, its _yes icon and a visible check. The other
        // row gets bg_round_20_55d7ff_19, color_55D7FF text, its _no icon and a hidden check. The
        // views must already be bound.
        if (bo) {//当前是配音
            clPeiyin.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_0cb3e6_19));
            ivPeiyin.setImageResource(R.mipmap.xiaojuchang_icon_peiyin2_yes);
            tvPeiyin.setTextColor(getContext().getResources().getColor(R.color.white));
            ivPeiyinOk.setVisibility(View.VISIBLE);
            clBiaoyan.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_20_55d7ff_19));
            ivBiaoyan.setImageResource(R.mipmap.xiaojuchang_icon_biaoyan_no);
            tvBiaoyan.setTextColor(getContext().getResources().getColor(R.color.color_55D7FF));
            ivBiaoyanOk.setVisibility(View.GONE);

        } else {//当前是表演状态
            clPeiyin.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_20_55d7ff_19));
            ivPeiyin.setImageResource(R.mipmap.xiaojuchang_icon_peiyin2_no);
            tvPeiyin.setTextColor(getContext().getResources().getColor(R.color.color_55D7FF));
            ivPeiyinOk.setVisibility(View.GONE);
            clBiaoyan.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_0cb3e6_19));
            ivBiaoyan.setImageResource(R.mipmap.xiaojuchang_icon_biaoyan_yes);
            tvBiaoyan.setTextColor(getContext().getResources().getColor(R.color.white));
            ivBiaoyanOk.setVisibility(View.VISIBLE);

        }
    }

    @OnClick({R.id.iv_close, R.id.cl_peiyin, R.id.cl_biaoyan, R.id.tv_start})
    public void onClick(View view) {
        // The two mode rows only change the selection and keep the dialog open. The close icon and
        // the start button report to the callback and then dismiss.
        switch (view.getId()) {
            case R.id.iv_close://关闭
                btnClick.on_close();
                dismiss();
                break;
            case R.id.cl_peiyin://配音
                // isPeiyin is updated together with the repaint, so on_start reports the mode
                // currently shown.
                isPeiyin = true;
                setPeiYinState(true);
                break;
            case R.id.cl_biaoyan://表演
                isPeiyin = false;
                setPeiYinState(false);
                break;
            case R.id.tv_start://开始
                // For example, if the user taps 表演 and then start, on_start(false) is called and
                // the dialog closes.
                btnClick.on_start(isPeiyin);
                dismiss();
                break;
        }
    }


    /**
     * The host implements this. Each dialog session ends with one call to either on_close or
     * on_start.
     */
    public interface BtnClick {
        /**
         * 关闭
         */
        void on_close();

        /**
         * 点击了开始
         *
         * @param is_Peiyi true=配音
         *                 false=表演
         */
        void on_start(boolean is_Peiyi);

    }


}
