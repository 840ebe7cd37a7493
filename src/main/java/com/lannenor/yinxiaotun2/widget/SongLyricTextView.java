package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跟唱歌词：当前这一句歌词。跟唱界面按播放时间把已唱到的字着色（SpannableString）后 setText 进来，
 * 控件本身按普通文字显示，样式由布局决定。
 */
public class SongLyricTextView extends AppCompatTextView {

    public SongLyricTextView(Context context) {
        super(context);
    }

    public SongLyricTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
