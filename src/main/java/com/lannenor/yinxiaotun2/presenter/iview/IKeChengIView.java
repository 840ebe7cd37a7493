/*
 * Extends BaseView with callbacks for today's lesson task type, the lesson level, the week report
 * and the daily report. Only the daily report has a failure path.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;

public interface IKeChengIView extends BaseView {
    void get_today_lesson_task_type_Success(Iget_today_lesson_task_type result);
    void Iget_lesson_level_Success(Iget_lesson_level result);
    /**
     * The failure callback takes no argument, so no error detail reaches the implementer.
     */
    void Iget_daily_report_Error();
    void Iget_week_report_Success(Iget_week_report result);
    void Iget_daily_report_Success(Iget_daily_report result);
}
