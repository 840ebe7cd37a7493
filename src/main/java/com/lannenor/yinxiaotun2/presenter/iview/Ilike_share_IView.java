/*
 * Single callback that receives the Ilike_share result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Ilike_share;

public interface Ilike_share_IView {
    void like_share_Success(Ilike_share result);
}
