/*
 * Extends BaseView with a single callback that receives the Iget_act_conf_by_id result.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;

public interface IXiaoJuChangView extends BaseView {
    void get_act_conf_by_id_Success(Iget_act_conf_by_id result);
}
