/*
 * Single callback that delivers an Iaccount_info result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iaccount_info;

public interface Iaccount_info_IView {
    void Iaccount_info_Success(Iaccount_info result);
}
