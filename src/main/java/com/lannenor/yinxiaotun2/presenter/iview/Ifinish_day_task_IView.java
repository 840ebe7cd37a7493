/*
 * Single callback that receives the Ifinish_day_task result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;

public interface Ifinish_day_task_IView {
    void finish_day_task_Success(Ifinish_day_task result);
}
