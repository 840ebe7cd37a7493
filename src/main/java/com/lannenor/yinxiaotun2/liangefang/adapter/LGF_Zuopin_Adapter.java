/*
 * Binds work entries (UI_Zuopin_Model) to adapter_zuopin rows showing a cover, an avatar, a name
 * and a like count. The zuopinType passed to the constructor decides what a row tap does. The tap
 * first stores the entry's share URL in AudioAndVideoManager.shareUrl. It then records a type and
 * the entry's item in SPZP_Data, calls the matching SPZP_Data list method, and opens one of three
 * player activities. In each branch the list method is called before the activity is launched.
 */
package com.lannenor.yinxiaotun2.liangefang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.ZuoPin_All_Video_Activity;
import com.lannenor.yinxiaotun2.liangefang.LGF_SPZP_2_VideoActivity;
import com.lannenor.yinxiaotun2.liangefang.LGF_YPZP_VideoActivity;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.liangefang.model.UI_Zuopin_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;

import java.util.ArrayList;
import java.util.List;

public class LGF_Zuopin_Adapter extends BaseQuickAdapter<UI_Zuopin_Model, BaseViewHolder> {

    /**
     * convert declares locals with these same names, so the row views it fills are those locals
     * and not these annotated fields.
     */
    @BindView(R.id.iv_bg)
    RoundAngle_Top_ImageView ivBg;
    @BindView(R.id.iv_open_btn)
    ImageView ivOpenBtn;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    private ArrayList<UI_Zuopin_Model> mList;
    private int selectIndex = -1;
    /**
     * Selects the tap behaviour and is overwritten by the constructor. Values 1 to 6 each have
     * their own branch, and any other value takes the final branch.
     */
    private int zuopinType = 1;
    private String message;

    public LGF_Zuopin_Adapter(List<UI_Zuopin_Model> list, int spzp_yp_lge_xjcby_type, Context mContext, String message) {
        super(R.layout.adapter_zuopin, list);
        this.mContext = mContext;
        // The constructor parameter becomes zuopinType, which every later click reads.
        this.zuopinType = spzp_yp_lge_xjcby_type;
        this.message = message;
    }

    public ArrayList<UI_Zuopin_Model> getmList() {
        return mList;
    }

    public void setmList(ArrayList<UI_Zuopin_Model> mList) {
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, UI_Zuopin_Model item) {
        CMd.Syo("查看作品列表的数据="+item.getImage_url());
        ConstraintLayout clAll = helper.getView(R.id.cl_all);
        RoundAngle_Top_ImageView ivBg = helper.getView(R.id.iv_bg);
        ImageView ivOpenBtn = helper.getView(R.id.iv_open_btn);
        CircleImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvZanNum = helper.getView(R.id.tv_zan_num);
        ImageView ivZan = helper.getView(R.id.iv_zan);
        CMd_Res.loadImageView(ivBg, item.getImage_url());
        CMd_Res.loadImageView(ivHeader, item.getAvatar());
        tvName.setText(item.getName());
        tvZanNum.setText(item.getZan_str());
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMd.Syo("设置混合视频数据=点击了视频="+zuopinType+"   "+item.getItem());
                // Set before the branch, so every type carries the share URL of the tapped entry.
                AudioAndVideoManager.shareUrl = item.getShareUrl();
                // Example: an adapter built with type 2 sets SPZP_Data.zuopinType to 2, stores
                // item.getItem() in ypzp_use_item, calls getYpzp_user_list and opens
                // LGF_YPZP_VideoActivity. Type 1 does the same with the spzp fields and opens
                // LGF_SPZP_2_VideoActivity.
                if (zuopinType == 1) {
                    SPZP_Data.zuopinType = 1;
                    SPZP_Data.spzp_use_item = item.getItem();
                    SPZP_Data.getSpzp_user_list();
                    LGF_SPZP_2_VideoActivity.Launch(mContext);
                }else if(zuopinType == 2) {
                    SPZP_Data.zuopinType = 2;
                    SPZP_Data.ypzp_use_item = item.getItem();
                    SPZP_Data.getYpzp_user_list();
                    LGF_YPZP_VideoActivity.Launch(mContext);
                }else if(zuopinType == 3) {
                    SPZP_Data.zuopinType = 3;
                    SPZP_Data.all_use_item = item.getItem();
                    SPZP_Data.getAll_user_list();

                    // Types 3 to 6 all open ZuoPin_All_Video_Activity and pass their own type
                    // value, so the activity receives the same number that SPZP_Data.zuopinType
                    // holds.
                    ZuoPin_All_Video_Activity.Launch(mContext, zuopinType);
                } else if(zuopinType == 4) {
                    SPZP_Data.zuopinType = 4;
                    SPZP_Data.all_liangefang_use_item = item.getItem();
                    SPZP_Data.getAll_Liangefang_user_list();
                    //跳转到展示全部的视频上去
                    ZuoPin_All_Video_Activity.Launch(mContext, zuopinType);
                } else if (zuopinType == 5) {
                    SPZP_Data.zuopinType = 5;
                    SPZP_Data.all_xiaojuchang_use_item = item.getItem();
                    SPZP_Data.getAll_Xiaojuchang_user_list();
                    //跳转到展示全部的视频上去
                    ZuoPin_All_Video_Activity.Launch(mContext, zuopinType);
                } else if (zuopinType == 6) {
                    SPZP_Data.zuopinType = 6;
                    SPZP_Data.xjc_by_use_item = item.getItem();
                    SPZP_Data.getXjc_BY_user_list();
                    ZuoPin_All_Video_Activity.Launch(mContext, zuopinType);
                }else {
                    SPZP_Data.zuopinType = 7;
                    SPZP_Data.xjc_py_use_item = item.getItem();
                    SPZP_Data.getXjc_PY_user_list();
                    ZuoPin_All_Video_Activity.Launch(mContext, zuopinType);
                }
            }
        });
    }
}
