/*
 * Marker extension of BaseView that adds no methods.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;

public interface IShangkeFragmentView extends BaseView {
}
