package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部tab栏：一排图标+文字，点击或 setCurrentPosition 时在容器里 hide/show 对应的 fragment。
 * 用法：addFragments(容器id, fragments).setItemRes(未选中图标, 选中图标, 标题).createItems()。
 * fragment 可以比 tab 多（上课界面只有一个 tab、几十个 fragment，靠 setCurrentPosition 切换），
 * fragment 第一次显示时才加入容器。
 */
public class TabHostView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_CHECKED = Color.parseColor("#333333");

    private int containerId;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Boolean> addedList = new ArrayList<>();
    private int[] normalRes = new int[0];
    private int[] checkedRes = new int[0];
    private String[] titles = new String[0];
    private final List<ImageView> itemIcons = new ArrayList<>();
    private final List<TextView> itemTitles = new ArrayList<>();

    /**
     * 当前显示的 fragment 下标，-1 表示还没有显示任何一个
     */
    private int currentPosition = -1;

    public TabHostView(Context context) {
        this(context, null);
    }

    public TabHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabHostView addFragments(int containerId, List<Fragment> list) {
        this.containerId = containerId;
        fragments.clear();
        addedList.clear();
        fragments.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            addedList.add(false);
        }
        currentPosition = -1;
        return this;
    }

    /**
     * The three arrays describe the tab items, one entry each, in fragment order.
     */
    public TabHostView setItemRes(int[] normalRes, int[] checkedRes, String[] titles) {
        this.normalRes = normalRes;
        this.checkedRes = checkedRes;
        this.titles = titles;
        return this;
    }

    /**
     * 生成 tab 按钮；不自动选中任何一个，由调用方 setCurrentPosition
     */
    public TabHostView createItems() {
        removeAllViews();
        itemIcons.clear();
        itemTitles.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < normalRes.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            ImageView icon = new ImageView(getContext());
            icon.setImageResource(normalRes[i]);
            int size = (int) (24 * density);
            item.addView(icon, new LayoutParams(size, size));

            TextView title = new TextView(getContext());
            title.setText(i < titles.length ? titles[i] : "");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setTextColor(COLOR_NORMAL);
            title.setGravity(Gravity.CENTER);
            title.setVisibility(CMd.isNull(title.getText().toString()) ? GONE : VISIBLE);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            itemIcons.add(icon);
            itemTitles.add(title);

            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });
        }
        refreshItems();
        return this;
    }

    /**
     * 用户点击 tab：记下主界面当前 tab（登录返回时 MainActivity 用它恢复），
     * 点的不是中间那个时通知中间的大按钮恢复未选中状态
     */
    private void onItemClick(int position) {
        User.now_main_item = position;
        if (position != itemIcons.size() / 2) {
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_main_tab_no_kecheng"));
        }
        setCurrentPosition(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 显示第 position 个 fragment，隐藏当前的；position 已是当前的则不做任何事
     */
    public void setCurrentPosition(int position) {
        if (position < 0 || position >= fragments.size() || position == currentPosition) {
            return;
        }
        FragmentManager manager = findActivity(getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentPosition >= 0) {
            transaction.hide(fragments.get(currentPosition));
        }
        Fragment target = fragments.get(position);
        if (!addedList.get(position)) {
            addedList.set(position, true);
            transaction.add(containerId, target, "tab_" + position);
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        currentPosition = position;
        refreshItems();
    }

    private void refreshItems() {
        for (int i = 0; i < itemIcons.size(); i++) {
            boolean checked = i == currentPosition;
            if (checked && i < checkedRes.length) {
                itemIcons.get(i).setImageResource(checkedRes[i]);
            } else {
                itemIcons.get(i).setImageResource(normalRes[i]);
            }
            itemTitles.get(i).setTextColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }
}
