/*
 * Single callback that receives the Ishare_song result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Ishare_song;

public interface Ishare_song_IView {
    void share_song_Success(Ishare_song result);
}
