/*
 * A centered dialog that lists one row per entry of the shared User.kecheng_lv1_List, showing each
 * entry's title in a single-column list. onCreateView inflates and binds the layout, sets the
 * window geometry, and then calls initView. initView turns each course entry into a
 * UITiaozhuan_Shaixuan_Model holding its title and its position, then hands the list to
 * Tiaozhuan_Shaixuan_Adapter on the RecyclerView. onDestroyView releases the ButterKnife binding.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.adapter.Tiaozhuan_Shaixuan_Adapter;
import com.lannenor.yinxiaotun2.dialog.model.UITiaozhuan_Shaixuan_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv1_Model;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.ArrayList;
import java.util.List;

public class TiaozhuanWeekDialog extends AppCompatDialogFragment {
    Unbinder unbinder;


    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    private Tiaozhuan_Shaixuan_Adapter madpter;
    /**
     * Holds the row models. initView replaces it with a freshly built list each time it runs.
     */
    private List<UITiaozhuan_Shaixuan_Model> mlist = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    public static TiaozhuanWeekDialog newInstance() {
        Bundle args = new Bundle();
        TiaozhuanWeekDialog fragment = new TiaozhuanWeekDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentStyle);
        View view = inflater.inflate(R.layout.dialog_tiaozhuan_week, container, false);
        unbinder = ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // setPadding takes pixels, so the dialog's inset of 60 px at the sides and 100 px at the
        // top and bottom does not scale with screen density.
        window.getDecorView().setPadding(60, 100, 60, 100);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centered with MATCH_PARENT width, so the dialog spans the screen minus the decor
        // padding, and its height wraps the list.
        lp.gravity = Gravity.CENTER;//可自定义显示位置
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // This must follow ButterKnife.bind, because initView uses rvWeek.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void initView() {
        // Starting from a new list keeps a repeated call from appending duplicate rows.
        mlist = new ArrayList<>();
        // When the source list is null, no rows are added and the adapter receives an empty list.
        if (User.kecheng_lv1_List != null) {
            for (int i = 0; i < User.kecheng_lv1_List.size(); i++) {
                UIKecheng_JS_lv1_Model bean = User.kecheng_lv1_List.get(i);
                CMd.Syo("配置数据的时候=当前取到的下标=" + i);
                CMd.Syo("配置数据的时候=当前取到的下标内容=" + bean.toString());
                UITiaozhuan_Shaixuan_Model model = new UITiaozhuan_Shaixuan_Model();
                model.setName(bean.getTitle());
                // The index is the entry's position in User.kecheng_lv1_List. For example, the
                // third entry becomes a model with that entry's title and index 2.
                model.setIndex(i);
                mlist.add(model);


            }
        }
        madpter = new Tiaozhuan_Shaixuan_Adapter(mlist, getContext());
        // A span count of 1 lays the rows out as a single vertical column.
        rvWeek.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvWeek.setAdapter(madpter);
        madpter.setNewData(mlist);
        CMd.Syo("配置数据的时候=计算后数组长度=" + mlist.size());
    }
}
