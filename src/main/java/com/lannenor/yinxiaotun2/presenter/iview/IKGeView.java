/*
 * Extends BaseView with five success callbacks, each receiving the result bean of one request: the
 * song configuration by id, the app sts, the upload progress, the song share and the finished day
 * task. No error callbacks are declared here, so failure handling is not part of this contract.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Ishare_song;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;

public interface IKGeView extends BaseView {
    void get_song_conf_by_id_Success(Iget_song_conf_by_id result);
    void get_app_sts_Success(Iget_app_sts result);
    void upload_progress_Success(Iupload_progress result);
    void share_song_Success(Ishare_song result);
    void finish_day_task_Success(Ifinish_day_task result);
}
