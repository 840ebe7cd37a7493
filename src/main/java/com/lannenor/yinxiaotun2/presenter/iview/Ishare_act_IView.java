/*
 * Single callback that receives the Ishare_act result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Ishare_act;

public interface Ishare_act_IView {
    void share_act_Success(Ishare_act result);
}
