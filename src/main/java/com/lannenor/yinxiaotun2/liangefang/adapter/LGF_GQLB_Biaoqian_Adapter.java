/*
 * Binds tag entries (UI_GQLB_Biaoqian_Model) to listitem_lgf_gqlb_biaoqian rows, each showing a
 * round image and, when present, a name. Tapping a row does three things in order: it stores the
 * entry in User.ui_gqlb_biaoqian_model, starts LGF_GQLB_BQ_Activity through its Launch helper, and
 * posts eventbus_LGF_GQLB_BQ_Activity_finish.
 */
package com.lannenor.yinxiaotun2.liangefang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_BQ_Activity;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Biaoqian_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LGF_GQLB_Biaoqian_Adapter extends BaseQuickAdapter<UI_GQLB_Biaoqian_Model, BaseViewHolder> {

    private ArrayList<UI_GQLB_Biaoqian_Model> mList;
    private int selectIndex = -1;

    public LGF_GQLB_Biaoqian_Adapter(List<UI_GQLB_Biaoqian_Model> list, Context mContext) {
        super(R.layout.listitem_lgf_gqlb_biaoqian, list);
        // Replaces BaseQuickAdapter's context field. The click handler passes it to Launch.
        this.mContext = mContext;
    }

    public ArrayList<UI_GQLB_Biaoqian_Model> getmList() {
        return mList;
    }

    public void setmList(ArrayList<UI_GQLB_Biaoqian_Model> mList) {
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, UI_GQLB_Biaoqian_Model item) {
        ConstraintLayout clAll = helper.getView(R.id.cl_all);
        CircleImageView ivPhoto = helper.getView(R.id.iv_photo);
        TextView tvName = helper.getView(R.id.tv_name);
        item.getName();
        if (!CMd.isNull(item.getName())) {
            tvName.setText(""+item.getName());
        }
        CMd_Res.loadImageView(ivPhoto, item.getImageUrl());
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static field is written before Launch, so the activity started from here can
                // read the chosen tag. The finish event is posted only after that start has been
                // requested.
                User.ui_gqlb_biaoqian_model = item;
                LGF_GQLB_BQ_Activity.Launch(mContext);
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_LGF_GQLB_BQ_Activity_finish"));
            }
        });
    }
}
