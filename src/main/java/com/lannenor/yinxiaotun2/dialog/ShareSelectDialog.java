/*
 * A bottom-anchored, full-width dialog fragment that offers two share choices, photo or link, and
 * reports the choice through the IClick callback. onCreateView inflates the layout, binds the
 * views with ButterKnife and reshapes the dialog window. onDestroyView releases that binding. Taps
 * on the close icon and on the two option rows all reach onClick, which calls the matching
 * callback before dismissing. Callers create the dialog with newInstance and must pass a listener
 * to setiClick before the user taps an option.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lannenor.yinxiaotun2.R;

public class ShareSelectDialog extends AppCompatDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share_photo)
    ImageView ivSharePhoto;
    @BindView(R.id.tv_share_photo)
    TextView tvSharePhoto;
    @BindView(R.id.cl_share_photo)
    ConstraintLayout clSharePhoto;
    @BindView(R.id.iv_share_url)
    ImageView ivShareUrl;
    @BindView(R.id.tv_share_url)
    TextView tvShareUrl;
    @BindView(R.id.cl_share_url)
    ConstraintLayout clShareUrl;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it is non-null for
     * as long as the view exists.
     */
    Unbinder unbinder;

    /**
     * Receives the share choice. onClick calls it without a null check, so it must be set before
     * either share row is tapped.
     */
    private IClick iClick;

    public IClick getiClick() {
        return iClick;
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    /**
     * The arguments bundle is empty, so the dialog takes no parameters.
     */
    public static ShareSelectDialog newInstance() {
        Bundle args = new Bundle();
        ShareSelectDialog fragment = new ShareSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentStyle);
        View view = inflater.inflate(R.layout.dialog_share_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getDialog is only non-null when this fragment is shown as a dialog, and the window
        // settings below depend on that.
        Window window = getDialog().getWindow();
        // A transparent window background and zero decor padding let the inflated layout's own
        // background reach the window edges.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity combined with MATCH_PARENT width pins the panel along the full bottom
        // edge of the screen.
        lp.gravity = Gravity.BOTTOM;//可自定义显示位置
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields and click listeners. A second unbind on the same
        // Unbinder throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.iv_close, R.id.cl_share_photo, R.id.cl_share_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.cl_share_photo://分享图片
                // The callback fires before dismiss, so the listener learns the choice first. The
                // close icon only dismisses and reports nothing.
                iClick.onSharePhoto();
                dismiss();

                break;
            case R.id.cl_share_url://分享链接
                iClick.onShareUrl();
                dismiss();
                break;
        }
    }

    /**
     * The host implements this to learn which share option was picked. Exactly one method is
     * called per tap on a share row.
     */
    public interface IClick {
        void onSharePhoto();//分享图片

        void onShareUrl();//分享链接
    }


}
