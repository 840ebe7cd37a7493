/*
 * Two argument-free callbacks, one for a successful wechat bind and one for a successful unbind.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

public interface Ibind_wechat_IView {
    void bind_wechat_Success();
    void unbind_wechat_Success();
}
