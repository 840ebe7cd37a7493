/*
 * Empty view interface for the common dialog, adding nothing to BaseView.
 */
package com.lannenor.yinxiaotun2.common;

import com.lannenor.yinxiaotun2.base.BaseView;

public interface CommonDialogIView extends BaseView {
}
