/*
 * Marker type over BaseView that declares no methods of its own.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;

public interface IHomeFragmentView extends BaseView {
}
