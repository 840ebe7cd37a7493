/*
 * Shows the dialling-code list as one text row per country and hands the tapped country back to
 * the caller as a JSON extra. initView copies the shared Country.COUNTRIES under its lock into
 * countryList and builds the row labels from that copy in the same order. The click listener maps
 * the tapped position back into the copy, while the back button finishes with no result set.
 */
package com.lannenor.yinxiaotun2.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.login.countryselect.Country;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家/地区区号。列表是 MyApp 启动时载入的 Country.COUNTRIES；
 * 选中后把 Country.toJson() 放进 "country" extra，以 RESULT_OK 返回给
 * LoginActivity / WXLoginBandingActivity 的 onActivityResult。
 */
public class CountrySelectActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.lv_country)
    ListView lvCountry;

    /**
     * Private snapshot of Country.COUNTRIES, so row positions keep matching entries even if
     * Country.load later replaces the shared list.
     */
    private final List<Country> countryList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_countryselect;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("选择国家和地区");

        // 区号数据载入失败时列表为空
        List<String> names = new ArrayList<>();
        // Locking on the same list that Country.load locks keeps the copy from seeing a
        // half-cleared list.
        synchronized (Country.COUNTRIES) {
            countryList.addAll(Country.COUNTRIES);
        }
        for (Country country : countryList) {
            // Each label is the name, two spaces, a plus sign and the code, for example "中国大陆
            // +86" for code 86.
            names.add(country.name + "  +" + country.code);
        }
        lvCountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes names, which was built from countryList in the same order, so
                // the two line up one to one.
                Country country = countryList.get(position);
                CMd.Syo("国家内容=选中=" + country.toJson());
                Intent data = new Intent();
                data.putExtra("country", country.toJson());
                // setResult must come before finish for the caller's onActivityResult to receive
                // RESULT_OK and the extra.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Finishing without setResult leaves the result as RESULT_CANCELED with no data.
                finish();
                break;
        }
    }
}
