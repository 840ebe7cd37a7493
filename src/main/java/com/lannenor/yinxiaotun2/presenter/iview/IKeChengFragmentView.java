/*
 * Extends BaseView with success callbacks for lesson data: the daily lesson, the lesson level, the
 * week report and the month lesson task.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.IGet_month_lesson_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_lesson;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;

public interface IKeChengFragmentView extends BaseView {
    void get_daily_lesson_Success(Iget_daily_lesson result);
    void Iget_lesson_level_Success(Iget_lesson_level result);
    void Iget_week_report_Success(Iget_week_report result);
    void get_month_lesson_task_Success(IGet_month_lesson_task result);
    /**
     * Takes the same Iget_daily_lesson type as get_daily_lesson_Success, so an implementer can
     * tell the two deliveries apart only by which method is called.
     */
    void enter_calendar_Success(Iget_daily_lesson result);
}
