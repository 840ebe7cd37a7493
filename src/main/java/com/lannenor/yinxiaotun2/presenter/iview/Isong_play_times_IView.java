/*
 * Single callback that receives the Isong_play_times result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Isong_play_times;

public interface Isong_play_times_IView {
    void Isong_play_times_Success(Isong_play_times result);
}
