/*
 * Empty extension of BaseView, so implementers need only BaseView's own methods.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;

public interface CommonIView extends BaseView {

}
