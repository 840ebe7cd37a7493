/*
 * Marker interface that adds nothing beyond what BaseView already declares.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;

public interface CommonFragmentIView extends BaseView {
}
