/*
 * Binds each top-level course group row: its title, a nested one-column list of the item's
 * mBaseBallList entries, and a report indicator chosen from the item's state. Each bind builds a
 * new Kecheng_JS_lv2_Adapter for the row's own list and attaches it with a new GridLayoutManager.
 * The row's adapter position is passed along to the nested adapter.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv1_Model;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class Kecheng_JS_lv1_Adapter extends BaseQuickAdapter<UIKecheng_JS_lv1_Model, BaseViewHolder> {
    /**
     * Filled only by Kecheng_JS_lv1_Adapter_ViewBinding; convert looks up its own views from the
     * holder.
     */
    @BindView(R.id.tv_1_title)
    TextView tv1Title;
    @BindView(R.id.rv_1)
    RecyclerView rv1;

    /**
     * Holds the nested adapter made by the most recent convert call, so it refers to the last
     * bound row, not to any particular one.
     */
    private Kecheng_JS_lv2_Adapter lv2_adapter;
    private List<UIKecheng_JS_lv1_Model> mdata;

    public Kecheng_JS_lv1_Adapter(List<UIKecheng_JS_lv1_Model> data, Context context) {
        super(R.layout.listitem_kecheng_js_lv1, data);
        mContext = context;

        mdata = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UIKecheng_JS_lv1_Model item) {

        // A null item returns before any view is touched, so the recycled row keeps what it showed
        // for its previous item.
        if (item == null) {
            return;
        }


        TextView tv_1_title = helper.getView(R.id.tv_1_title);
        RecyclerView lv2_rv = helper.getView(R.id.rv_1);
        LinearLayout ll_baogao = helper.getView(R.id.ll_baogao);
        ImageView iv_baogao = helper.getView(R.id.iv_baogao);
        TextView tv_baogao = helper.getView(R.id.tv_baogao);


        // getmBaseBallList must return non-null here, since toString is called on it and the same
        // list feeds the nested adapter.
        CMd.Syo("当前课程的数据=" + item.getmBaseBallList().toString());

        // A fresh nested adapter on every bind means a recycled row never shows another group's
        // children.
        lv2_adapter = new Kecheng_JS_lv2_Adapter(item.getmBaseBallList(), mContext, helper.getAdapterPosition());

        tv_1_title.setText(item.getTitle());
        // A GridLayoutManager with a span count of 1 lays the children out as a single vertical
        // column.
        lv2_rv.setLayoutManager(new GridLayoutManager(mContext, 1));
        lv2_rv.setAdapter(lv2_adapter);

        int state = item.getState();
        // Example: state 0 shows the report icon with dark 333333 text, and state 1 shows the
        // no-report icon with grey 999999 text. State 2 or any other value hides the report area
        // with GONE, so it takes no space.
        switch (state) {
            case 0:
                //开放报告
                ll_baogao.setVisibility(View.VISIBLE);
                iv_baogao.setImageResource(R.mipmap.kecheng_js_baogao);
                tv_baogao.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                break;
            case 1:
                //没有开放报告
                ll_baogao.setVisibility(View.VISIBLE);
                iv_baogao.setImageResource(R.mipmap.kecheng_js_no_baogao);
                tv_baogao.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                break;
            default:
                //不显示报告
                ll_baogao.setVisibility(View.GONE);
                break;
        }
    }


}
