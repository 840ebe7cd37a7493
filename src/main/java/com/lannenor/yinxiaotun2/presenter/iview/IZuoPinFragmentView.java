/*
 * Extends BaseView with callbacks for the weekly lesson and the week report, and the week report
 * also gets a failure callback.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.ibean.Iget_weekly_lesson;

public interface IZuoPinFragmentView extends BaseView {
    void get_weekly_lesson_Success(Iget_weekly_lesson result);
    void Iget_week_report_Success(Iget_week_report result);
    /**
     * Takes no argument, so the implementer learns only that the week report failed.
     */
    void Iget_week_report_Error();
}
