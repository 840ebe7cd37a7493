/*
 * Single callback that receives the Ifinish_routine_day_task result, and it does not extend
 * BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Ifinish_routine_day_task;

public interface Ifinish_routine_day_task_IView {
    void finish_routine_day_task_Success(Ifinish_routine_day_task result);
}
