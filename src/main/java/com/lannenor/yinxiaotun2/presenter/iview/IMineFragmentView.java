/*
 * Marker interface that extends BaseView and declares nothing more.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;

public interface IMineFragmentView extends BaseView {
}
