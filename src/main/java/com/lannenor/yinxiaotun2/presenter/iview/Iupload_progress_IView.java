/*
 * Single callback that receives the Iupload_progress result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iupload_progress;

public interface Iupload_progress_IView {
    void upload_progress_Success(Iupload_progress result);
}
