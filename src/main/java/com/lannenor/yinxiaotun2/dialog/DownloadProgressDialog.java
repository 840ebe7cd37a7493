/*
 * A progress dialog for a download, showing a bar, a title, a size text such as 3.00M/11.16M and a
 * bold whole-number percent; touching outside it does not close it. Values set before onCreate are
 * held in mMax, mProgressVal and mMessage and applied once the layout's views exist. After that,
 * setMax and setProgress write straight to the ProgressBar and post a message to
 * mViewUpdateHandler, which reads the bar's progress and max again to rebuild both texts.
 * setProgress reaches the bar only while mHasStarted is true, between onStart and onStop, and the
 * window is widened to the display width when the content is set.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.text.NumberFormat;

public class DownloadProgressDialog extends AlertDialog {
    private String TAG = "CommonProgressDialog";
    private Context mContext;

    private ProgressBar mProgress;
    private TextView mProgressNumber;//下载进度的文字数量，例如：3.00M/11.16M
    private TextView mProgressPercent;//下载进度的文字百分比
    private TextView mProgressMessage;//标题
    private String mProgressNumberFormat;//下载进度的文字数量，例如：%1.2fM/%2.2fM
    private NumberFormat mProgressPercentFormat;//下载进度的文字百分比
    private Handler mViewUpdateHandler;
    /**
     * Progress recorded by setProgress while the dialog is not started; onCreate passes it on only
     * when it is above 0.
     */
    private int mProgressVal;
    /**
     * Maximum recorded by setMax before the ProgressBar exists; onCreate applies it only when
     * above 0, so a pending 0 or negative value leaves the layout's own max.
     */
    private int mMax;
    private CharSequence mMessage;//标题内容
    /**
     * True from onStart until onStop; setProgress uses it to choose between updating the bar and
     * recording the value.
     */
    private boolean mHasStarted;

    public DownloadProgressDialog(Context context) {
        super(context);
        mContext = context;
        // Formats are set in the constructor so they exist before the handler first runs in
        // onCreate.
        initFormats();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_download_progress);
        // Only outside touches are blocked; setCancelable is not changed, so the dialog keeps its
        // default cancel behaviour otherwise.
        setCanceledOnTouchOutside(false);


        mProgress = (ProgressBar) findViewById(R.id.progress);
        mProgressNumber = (TextView) findViewById(R.id.progress_number);//下载进度的文字数量
        mProgressPercent = (TextView) findViewById(R.id.progress_percent);//下载进度的文字百分比
        mProgressMessage = (TextView) findViewById(R.id.progress_message);//标题
        //ProgressBar Handler
        mViewUpdateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                int progress = mProgress.getProgress();
                int max = mProgress.getMax();
                double dProgress = (double) progress;
                // Dividing by 1024 twice turns a byte count into megabytes: progress 3145728 and
                // max 11700000 give 3.00 and about 11.158, which the format prints as
                // 3.00M/11.16M.
                double dProgress1 = dProgress / 1024 / 1024;
                double dmax = (double) max;
                double dmax1 = dmax / 1024 / 1024;
                CMd.Syo("下载的进度条=计算前=" + progress + "     " + max);
                CMd.Syo("下载的进度条=计算后=" + dProgress1 + "     " + dmax1);
                if (mProgressNumberFormat != null) {
                    String format = mProgressNumberFormat;
                    String s = String.format(format, dProgress1, dmax1);
                    CMd.Syo("下载的进度条=最后值=" + s);
                    mProgressNumber.setText(s);//下载进度的文字数量，例如：3.00M/11.16M
                } else {
                    CMd.Syo("下载的进度条=为空=");
                    mProgressNumber.setText("");
                }
                if (mProgressPercentFormat != null) {
                    // Floating-point division, so a max of 0 gives NaN or infinity instead of
                    // throwing; with the numbers above the ratio is about 0.269, shown as 27% in a
                    // locale such as English.
                    double dPercent = dProgress / dmax;
                    CMd.Syo("下载的进度条=计算的百分比=" + dPercent);
                    SpannableString tmp = new SpannableString(mProgressPercentFormat.format(dPercent));
                    tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    CMd.Syo("下载的进度条=计算的百分比转换后=" + tmp);
                    mProgressPercent.setText(tmp);
                } else {
                    mProgressPercent.setText("");
                }
            }
        };
        //ProgressBar Handler


        onProgressChanged();
        //标题内容
        if (mMessage != null) {
            setMessage(mMessage);
        }

        //设置进度条最大值
        if (mMax > 0) {
            setMax(mMax);
        }

        //设置进度条进度
        if (mProgressVal > 0) {
            setProgress(mProgressVal);
        }
    }

    private void initFormats() {
        mProgressNumberFormat = "%1.2fM/%2.2fM";
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        // No decimals, so 0.269 is rounded to 27%.
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    private void onProgressChanged() {
        // Only posts the refresh, which runs later on the handler's looper; the handler is null
        // before onCreate, which is why the setters check mProgress before calling this.
        mViewUpdateHandler.sendEmptyMessage(0);
    }

    public void setProgressStyle(int style) {
    }

    /**
     * Gets the maximum allowed progress value.
     *
     * @return An int representing the maximum allowed progress value.
     * @see #setMax(int)
     */
    public int getMax() {
        // Before onCreate there is no bar, so the pending mMax is returned.
        if (mProgress != null) {
            return mProgress.getMax();
        }
        return mMax;
    }

    /**
     * Sets the maximum allowed progress value.
     *
     * @param max The maximum value that this ProgressDialog can reach.
     */
    public void setMax(int max) {
        if (mProgress != null) {
            mProgress.setMax(max);
            onProgressChanged();
        } else {
            // Kept until onCreate; no refresh is posted because the handler does not exist yet.
            mMax = max;
        }
    }

    /**
     * Change the indeterminate mode for this ProgressDialog.
     *
     * @param indeterminate true to enable indeterminate mode, false otherwise.
     */
    public void setIndeterminate(boolean indeterminate) {
        // Before onCreate this call has no effect, and no value is kept for later.
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        }
    }

    /**
     * Sets the current progress.
     *
     * @param value the current progress
     */
    public void setProgress(int value) {
        // Only while started is the bar updated; otherwise the value goes to mProgressVal, which
        // onCreate reads.
        if (mHasStarted) {
            mProgress.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        // Before onCreate the title is kept in mMessage and shown by onCreate.
        if (mProgressMessage != null) {
            mProgressMessage.setText(message);
        } else {
            mMessage = message;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mHasStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHasStarted = false;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs when setContentView is called in onCreate; the window width is set to the full
        // display width and the dialog is centred.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();//这里可以按需设置你的宽度
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
    }


}
