/*
 * Callback contract through which a presenter hands loaded share and song rows, and the result of
 * liking a share, back to its view.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;

import java.util.List;

public interface ILiangefangFragmentView extends BaseView {
    /**
     * Receives only the Row entries of the response, while the like callback gets the whole
     * response bean.
     */
    void get_share_list_Success(List<Iget_share_list.Row> shareList);
    void get_song_list_Success(List<Iget_song_list.Row> songList);
    void like_share_Success(Ilike_share shareResult);
}
