package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;

import java.util.List;

/**
 * 顶部标题tab（横向RecyclerView）的适配器：选中的标题加粗变大，下面显示一条短线。
 * 选中状态由 CommonManager.selectGamesTitlePosition 改 model 后 setNewData 刷新。
 * 其它 CommonTitle_*_Adapter 只是换了配色/样式。
 */
public class CommonTitleAdapter extends BaseQuickAdapter<CommonTitleModel, BaseViewHolder> {

    private final int selectColor;
    private final int normalColor;
    private final int selectSize;
    private final int normalSize;
    /**
     * 选中标题下的短线颜色，0 表示不显示短线
     */
    private final int lineColor;
    /**
     * 选中标题的圆角背景颜色，0 表示没有背景
     */
    private final int selectBgColor;

    public CommonTitleAdapter(Context context, List<CommonTitleModel> data) {
        this(context, data, Color.parseColor("#333333"), Color.parseColor("#999999"), 18, 15,
                Color.parseColor("#FF8432"), 0);
    }

    protected CommonTitleAdapter(Context context, List<CommonTitleModel> data, int selectColor, int normalColor,
                                 int selectSize, int normalSize, int lineColor, int selectBgColor) {
        super(R.layout.widget_commontitleadapter, data);
        this.mContext = context;
        this.selectColor = selectColor;
        this.normalColor = normalColor;
        this.selectSize = selectSize;
        this.normalSize = normalSize;
        this.lineColor = lineColor;
        this.selectBgColor = selectBgColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTitleModel item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        View viewLine = helper.getView(R.id.view_line);
        boolean select = item.isSelect();
        tvTitle.setText(item.getTitle());
        // Both states set every property, so a recycled row never keeps another row's look.
        tvTitle.setTextColor(select ? selectColor : normalColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? selectSize : normalSize);
        tvTitle.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (select && selectBgColor != 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selectBgColor);
            bg.setCornerRadius(100);
            tvTitle.setBackground(bg);
        } else {
            tvTitle.setBackground(null);
        }
        if (lineColor != 0) {
            viewLine.setBackgroundColor(lineColor);
            viewLine.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
    }
}
