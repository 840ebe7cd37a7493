/*
 * Single callback that receives the Iget_week_report result and declares no error path.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_week_report;

public interface Iget_week_report_IView {
    void Iget_week_report_Success(Iget_week_report result);
}
