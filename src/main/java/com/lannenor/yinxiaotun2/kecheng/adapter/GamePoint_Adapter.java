/*
 * Binds each game point item to a single round view and picks that view's background drawable from
 * the item's integer type. Type 1 gets the white filled circle, 2 the ff2332 filled circle, 0 the
 * white-stroke circle, and any other value the fully see-through stroke circle.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIGamePointModel;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class GamePoint_Adapter extends BaseQuickAdapter<UIGamePointModel, BaseViewHolder> {
    public GamePoint_Adapter(List<UIGamePointModel> data, Context context) {
        super(R.layout.listitem_gamepoint, data);
        // Stores the passed context in the base class field that convert uses to resolve the
        // background drawables.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UIGamePointModel item) {
        final View view_point = helper.getView(R.id.view_point);
       CMd.Syo("游戏点的数据="+item.toString());
        // Types are tested in the order 1, 2, 0, so a value such as -1 or 3 falls through to the
        // last branch.
        if (item.getType() == 1) {
            //正确
            view_point.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white));
        }else if (item.getType() == 2)
        {
            //错误
            view_point.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_ff2332));
        }else if (item.getType() == 0)
        {
            //未完成
            view_point.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_stroke_white_touming));
        }else
        {
            view_point.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_stroke_touming_touming));
        }


    }
}
