/*
 * Single callback that receives the Iget_routine_day_task result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;

public interface Iget_routine_day_task_IView {
    void get_routine_day_task_Success(Iget_routine_day_task result);
}
