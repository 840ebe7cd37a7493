/*
 * Shows a non-cancelable dialog listing three fixed reward rules in a single-column RecyclerView.
 * Only the close icon or the confirm text dismisses it. initPresenter creates the presenter.
 * initView then blocks cancellation, attaches the adapter to modelList and fills that list with
 * three rows numbered 1 to 3. The view fields are set by YQYL_HDGZ_Dialog_ViewBinding, so they
 * hold views only between binding and unbind.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.adapter.YQYL_HDGZ_Adapter;
import com.lannenor.yinxiaotun2.aike.model.UIYQYL_HDGZ_Model;
import com.lannenor.yinxiaotun2.base.BaseDialogFragment;
import com.lannenor.yinxiaotun2.common.CommonDialogIView;
import com.lannenor.yinxiaotun2.common.CommonDialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class YQYL_HDGZ_Dialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {

    @BindView(R.id.iv_top)
    TextView ivTop;
    @BindView(R.id.rv_hdgz)
    RecyclerView rvHdgz;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_zhidaole)
    TextView tvZhidaole;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * The adapter and modelList share one list instance, so rows added after construction appear
     * once setNewData is called again.
     */
    private YQYL_HDGZ_Adapter madapter;
    private List<UIYQYL_HDGZ_Model> modelList = new ArrayList<>();

    public static YQYL_HDGZ_Dialog newInstance() {
        Bundle bundle = new Bundle();
        YQYL_HDGZ_Dialog fragment = new YQYL_HDGZ_Dialog();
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
        // With both flags off, neither an outside tap nor the back key closes the dialog, so the
        // dismiss calls in onClick are the only exit.
        getDialog().setCanceledOnTouchOutside(false);//是否点击外部灰色区域
        getDialog().setCancelable(false);//是否关闭

        // A fresh empty list is made each time the view is built, so rows from an earlier initView
        // do not stay before initList_yqyl refills it.
        modelList = new ArrayList<>();
        madapter = new YQYL_HDGZ_Adapter(modelList, mActivity);
        // A grid with a span count of 1 lays the rows out as a plain vertical list.
        rvHdgz.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rvHdgz.setAdapter(madapter);
        madapter.setNewData(modelList);

        initList_yqyl();
    }

    /**
     * Appends three rows in display order, with num 1, 2 and 3 and two text lines each. It never
     * clears the list, so calling it twice on the same list would show six rows.
     */
    private void initList_yqyl() {
        UIYQYL_HDGZ_Model hdgz_model1_yqyl = new UIYQYL_HDGZ_Model();
        hdgz_model1_yqyl.setNum(1);
        hdgz_model1_yqyl.setStr_1("好友加入[阶段一]学习");
        hdgz_model1_yqyl.setStr_2("可获得50元现金奖励");
        modelList.add(hdgz_model1_yqyl);

        UIYQYL_HDGZ_Model hdgz_model2_yqyl = new UIYQYL_HDGZ_Model();
        hdgz_model2_yqyl.setNum(2);
        hdgz_model2_yqyl.setStr_1("好友加入[体验课]学习");
        hdgz_model2_yqyl.setStr_2("可获得5元现金奖励");
        modelList.add(hdgz_model2_yqyl);

        UIYQYL_HDGZ_Model hdgz_model3_yqyl = new UIYQYL_HDGZ_Model();
        hdgz_model3_yqyl.setNum(3);
        hdgz_model3_yqyl.setStr_1("邀一位好友免费领取体验课");
        hdgz_model3_yqyl.setStr_2("可获得7天免费体验课");
        modelList.add(hdgz_model3_yqyl);


        // Hands the now-filled list to the adapter again so that the three rows added above are
        // displayed.
        madapter.setNewData(modelList);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_yqyl_hdgz;
    }


    /**
     * Both handled ids end in dismiss, which closes the dialog.
     */
    @OnClick({R.id.iv_close, R.id.tv_zhidaole, R.id.view_line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_zhidaole:
                dismiss();
                break;
        }
    }
}
