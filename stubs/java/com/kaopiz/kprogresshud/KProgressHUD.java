// Stand-in for KProgressHUD's KProgressHUD: a small modal dialog with a spinning progress bar and
// an optional label. With a grace time it appears only if it is not dismissed before that.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Dialog mDialog;
    private String mLabel;
    private int mGraceTimeMs;
    private int mWidthDp;
    private int mHeightDp;
    private boolean mFinished;

    private final Runnable mShowRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mFinished) {
                mDialog = buildDialog();
                mDialog.show();
            }
        }
    };

    private KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** 只有一种样式: 转圈 */
    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored, so every HUD is an indeterminate spinner. The library
        // also offers determinate pie, annular and bar styles.
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        return this;
    }

    /** 毫秒; 在这之前 dismiss 就不会显示 */
    public KProgressHUD setGraceTime(int graceTimeMs) {
        mGraceTimeMs = graceTimeMs;
        return this;
    }

    /** 框的大小, dp */
    public KProgressHUD setSize(int width, int height) {
        mWidthDp = width;
        mHeightDp = height;
        return this;
    }

    public KProgressHUD show() {
        mFinished = false;
        if (mGraceTimeMs > 0) {
            mHandler.postDelayed(mShowRunnable, mGraceTimeMs);
        } else {
            mShowRunnable.run();
        }
        return this;
    }

    public void dismiss() {
        mFinished = true;
        mHandler.removeCallbacks(mShowRunnable);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#b0000000"));
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(mContext));
        if (mLabel != null) {
            TextView label = new TextView(mContext);
            label.setText(mLabel);
            label.setTextColor(Color.WHITE);
            box.addView(label);
        }
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // The dialog is never cancellable and the label is the only text it can show. The library
        // has further setters, such as cancellable, details label and dim amount, which are absent
        // from this class.
        dialog.setCancelable(false);
        dialog.setContentView(box, new ViewGroup.LayoutParams(
                mWidthDp > 0 ? (int) (mWidthDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT,
                mHeightDp > 0 ? (int) (mHeightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
