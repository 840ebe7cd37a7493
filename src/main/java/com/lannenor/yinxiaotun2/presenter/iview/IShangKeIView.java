/*
 * Extends BaseView with callbacks for lesson detail by type, error tasks, the daily report and
 * finishing the day task.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;

public interface IShangKeIView extends BaseView {

    void get_lesson_detail_by_type_Success(Iget_lesson_detail_by_type result);
    void Iget_daily_report_Error();
    /**
     * Shares the Iget_lesson_detail_by_type bean with get_lesson_detail_by_type_Success, so only
     * the method called tells error tasks apart.
     */
    void get_error_task_Success(Iget_lesson_detail_by_type result);
    void Iget_daily_report_Success(Iget_daily_report result);
    void finish_day_task_Success(Ifinish_day_task result);

}
