/*
 * Success and failure callbacks for the daily report, and the failure callback carries no detail.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;

public interface Iget_daily_report_IView {
    void Iget_daily_report_Error();
    void Iget_daily_report_Success(Iget_daily_report result);
}
