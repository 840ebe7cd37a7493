/*
 * Shows the signed-in user's phone number in masked form, with a back button and a button that
 * moves on to RenZhengPhoneActivity and closes this screen. A SetPresenter is created with this
 * activity as its view. All of the ISetVIew result callbacks have empty bodies here, so any result
 * delivered to them does nothing.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.presenter.SetPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ISetVIew;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;

public class UpdatePhoneActivity extends BaseActivity<SetPresenter> implements ISetVIew {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_1_flag)
    TextView tv1Flag;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected void initPresenter() {
        // The activity is passed as context and as the ISetVIew callback target; init runs
        // immediately after construction.
        presenter = new SetPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_updatephone;
    }

    /**
     * Static entry point: starts this screen from any Context with no extras.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_29);

        //当前手机号码（部分隐藏）
        if(SpUtils.getUser_data() != null){
            // Masking is done by CMd.getXingPhone; the row is left as laid out when no user data
            // is stored.
            tvPhone.setText(CMd.getXingPhone(SpUtils.getUser_data().getUser().getPhone()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                //返回
                finish();
                break;
            case R.id.tv_btn:
                RenZhengPhoneActivity.Launch(this);
                // Finishing after the launch removes this screen from the back stack, so back from
                // the next screen skips it.
                finish();
                break;
        }
    }

    /**
     * The ISetVIew callbacks below are required by the interface and do nothing on this screen.
     */
    @Override
    public void query_send_code_Success() {

    }

    @Override
    public void query_send_code_Error() {

    }

    @Override
    public void del_account_Success() {

    }

    @Override
    public void update_phone_Success() {

    }

    @Override
    public void bind_email_Success() {

    }

    @Override
    public void send_email_verify_code_Success() {

    }

    @Override
    public void verify_old_phone_Success() {

    }

    @Override
    public void ibind_phone_Success(Ilogin_by_phone ilogin_by_phone) {

    }

    @Override
    public void account_logout_Success() {

    }
}
