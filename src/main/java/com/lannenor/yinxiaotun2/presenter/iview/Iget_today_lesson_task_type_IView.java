/*
 * Single callback that receives the Iget_today_lesson_task_type result, and it does not extend
 * BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;

public interface Iget_today_lesson_task_type_IView {
    void get_today_lesson_task_type_Success(Iget_today_lesson_task_type result);
}
