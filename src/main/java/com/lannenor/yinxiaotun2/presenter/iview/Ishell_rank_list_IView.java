/*
 * Single callback that receives the Ishell_rank_list result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Ishell_rank_list;

public interface Ishell_rank_list_IView {
    void Ishell_rank_list_Success(Ishell_rank_list result);
}
