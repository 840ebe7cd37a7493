package com.lannenor.yinxiaotun2.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.dialog.model.UITiaozhuan_Shaixuan_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 跳转周数弹窗（TiaozhuanWeekDialog）的列表：每行一个周的标题。
 * 点击后发 eventbus_shangke_shaixuan_week，str 是该周在 User.kecheng_lv1_List 里的下标，
 * KeCheng_JS_All_Fragment 滚动到该周，KeCheng_JS_List_Activity 关闭弹窗
 */
public class Tiaozhuan_Shaixuan_Adapter extends BaseQuickAdapter<UITiaozhuan_Shaixuan_Model, BaseViewHolder> {

    public Tiaozhuan_Shaixuan_Adapter(List<UITiaozhuan_Shaixuan_Model> list, Context mContext) {
        super(R.layout.listitem_tiaozhuan_shaixuan, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UITiaozhuan_Shaixuan_Model item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(CMd.isNull(item.getName()) ? "" : item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMd.Syo("跳转周数=选择了=" + item.getIndex());
                EventBus.getDefault().post(new EventMessage().setMessage(Constant.eventbus_shangke_shaixuan_week, "" + item.getIndex()));
            }
        });
    }
}
