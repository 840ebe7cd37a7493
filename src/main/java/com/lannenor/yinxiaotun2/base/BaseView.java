/*
 * Operations presenters call on a screen: setup, error and toast messages, loading state.
 */
package com.lannenor.yinxiaotun2.base;

public interface BaseView {

    void showError();

    void initView();

    void showLoadingDialog();

    void cancelLoadingDialog();

    void showToast(String msg);
    
    void showToast(int msgid);

}
