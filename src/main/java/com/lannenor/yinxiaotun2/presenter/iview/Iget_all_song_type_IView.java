/*
 * Single callback that receives the Iget_all_song_type result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_all_song_type;

public interface Iget_all_song_type_IView {
    void get_all_song_type_Success(Iget_all_song_type result);
}
