/*
 * Single callback that receives only the list of Iget_song_list.Row entries, not the whole bean.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_song_list;

import java.util.List;

public interface Iget_song_list_IView {
    void get_song_list_Success(List<Iget_song_list.Row> result);
}
