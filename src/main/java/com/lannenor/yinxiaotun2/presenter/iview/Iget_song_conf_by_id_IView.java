/*
 * Single callback that receives the Iget_song_conf_by_id result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;

public interface Iget_song_conf_by_id_IView {
    void get_song_conf_by_id_Success(Iget_song_conf_by_id result);
}
