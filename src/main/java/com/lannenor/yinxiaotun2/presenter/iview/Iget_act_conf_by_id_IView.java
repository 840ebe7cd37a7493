/*
 * Single callback that receives the Iget_act_conf_by_id result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;

public interface Iget_act_conf_by_id_IView {
    void get_act_conf_by_id_Success(Iget_act_conf_by_id result);
}
