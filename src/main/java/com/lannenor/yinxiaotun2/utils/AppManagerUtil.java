/*
 * Keeps one process-wide stack of activities behind a singleton. Callers push activities, read the
 * newest one, and finish one activity, all activities of a class, or all of them; each finish also
 * removes the activity from the stack. MediaButtonService reads currentActivity from here to route
 * key events.
 */
package com.lannenor.yinxiaotun2.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * activity堆栈管理：BaseActivity 创建时入栈、销毁时出栈；退出登录时全部关闭
 */
public class AppManagerUtil {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManagerUtil instance = new AppManagerUtil();

    private AppManagerUtil() {
    }

    public static AppManagerUtil getAppManager() {
        return instance;
    }

    //入栈，同一个 activity 只记一次
    public void addActivity(Activity activity) {
        // contains relies on equals, which for activities is identity, so pushing the same
        // instance twice leaves one entry.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    //当前（最后入栈的）activity，栈空时为 null
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    //关闭当前 activity
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    //出栈并关闭指定 activity（已在结束中的不再 finish）
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    //关闭指定类的所有 activity
    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy because finishActivity removes from the stack; only exact
        // class matches are finished, not subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    //关闭全部 activity
    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        // Clearing before finishing means anything that reads the stack during these finish calls
        // already sees it empty.
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
