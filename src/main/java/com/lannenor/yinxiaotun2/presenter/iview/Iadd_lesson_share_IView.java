/*
 * Single callback that receives the Iadd_lesson_share result after a lesson share.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iadd_lesson_share;

public interface Iadd_lesson_share_IView {
    void add_lesson_share_Success(Iadd_lesson_share result);
}
