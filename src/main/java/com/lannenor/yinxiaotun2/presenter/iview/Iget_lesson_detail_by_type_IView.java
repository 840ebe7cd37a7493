/*
 * Single callback that receives the Iget_lesson_detail_by_type result, and it does not extend
 * BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;

public interface Iget_lesson_detail_by_type_IView {
    void get_lesson_detail_by_type_Success(Iget_lesson_detail_by_type result);
}
