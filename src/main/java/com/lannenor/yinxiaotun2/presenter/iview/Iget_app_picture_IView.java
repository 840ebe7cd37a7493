/*
 * Single callback that receives the Iget_app_picture result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_app_picture;

public interface Iget_app_picture_IView {
    void Iget_app_picture_Success(Iget_app_picture result);
}
