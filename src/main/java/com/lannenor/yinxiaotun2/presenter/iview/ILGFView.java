/*
 * Extends BaseView with one callback that receives an Ilike_share result.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;

public interface ILGFView extends BaseView {
    void like_share_Success(Ilike_share result);
}
