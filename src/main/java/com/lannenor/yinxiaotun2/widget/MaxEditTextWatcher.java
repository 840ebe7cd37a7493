package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.utils.CMd;

/**
 * 输入框最大长度控制：构造时就挂到 editText 上。
 * type 1 按字符算长度时中文（非ASCII）算2个、其它算1个；其它 type 每个字符算1个。
 * 超过 maxCount 时截掉多出的部分并提示（tishi 为空时用默认提示）。
 * getCount 返回当前内容按同样规则算出的长度。context 只为与调用方的写法一致，不使用。
 */
public class MaxEditTextWatcher implements TextWatcher {

    private final int type;
    private final int maxCount;
    private final String tishi;
    private int count = 0;

    public MaxEditTextWatcher(int type, int maxCount, String tishi, Context context, EditText editText) {
        this.type = type;
        this.maxCount = maxCount;
        this.tishi = tishi;
        this.count = countOf(editText.getText());
        editText.addTextChangedListener(this);
    }

    public int getCount() {
        return count;
    }

    private int weight(char c) {
        return type == 1 && c > 0x7F ? 2 : 1;
    }

    private int countOf(CharSequence s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            n += weight(s.charAt(i));
        }
        return n;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            int w = weight(s.charAt(i));
            if (n + w > maxCount) {
                // Cutting the text re-enters this watcher, which then counts the shortened text.
                int cut = i > 0 && Character.isHighSurrogate(s.charAt(i - 1)) ? i - 1 : i;
                s.delete(cut, s.length());
                ToastUtils.show(CMd.isNull(tishi) ? "最多输入" + maxCount + "个字符" : tishi);
                return;
            }
            n += w;
        }
        count = n;
    }
}
