/*
 * Keeps process-wide static lists of works for playback, one pair per category: a full list
 * converted from UI_Zuopin_Model into SPZPVideoModel, and a use list that is handed to the player.
 * Each set method rebuilds a full list through setModelValue, and the matching get method rebuilds
 * the use list as the tail of the full list from that category's use_item index. So the needed
 * order is: set the full list, set the use_item index, then call the get method. Nothing is
 * synchronized, and any class can read or reassign these fields.
 */
package com.lannenor.yinxiaotun2.liangefang.data;

import android.os.Build;

import com.lannenor.yinxiaotun2.liangefang.model.UI_Zuopin_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;

import java.util.ArrayList;
import java.util.List;

public class SPZP_Data {
     /**
      * Full list built by setSpzp_list; spzp_use_list and spzp_use_item work with it through
      * getSpzp_user_list.
      */
     public static List<SPZPVideoModel> spzp_list=new ArrayList<>();//视频作品数据
     public static List<SPZPVideoModel> spzp_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
     /**
      * Start index for getSpzp_user_list; a value at or past the list size gives an empty use
      * list, and a negative value makes ArrayList.get throw.
      */
     public static int spzp_use_item=0;//要播放的视频的位置
    public static List<SPZPVideoModel> ypzp_list=new ArrayList<>();//音频作品数据
    public static List<SPZPVideoModel> ypzp_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
    public static int ypzp_use_item=0;//要播放的音频的位置

    public static List<SPZPVideoModel> all_list=new ArrayList<>();//混合视频数据
    public static List<SPZPVideoModel> all_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
    public static int all_use_item=0;//要播放的视频的位置

    public static List<SPZPVideoModel> all_liangefang_list=new ArrayList<>();//混合视频数据
    public static List<SPZPVideoModel> all_liangefang_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
    public static int all_liangefang_use_item=0;//要播放的视频的位置

    public static List<SPZPVideoModel> all_xiaojuchang_list=new ArrayList<>();//混合视频数据
    public static List<SPZPVideoModel> all_xiaojuchang_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
    public static int all_xiaojuchang_use_item=0;//要播放的视频的位置

    public static List<SPZPVideoModel> xjc_by_list=new ArrayList<>();//视频作品数据
    public static List<SPZPVideoModel> xjc_by_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
    public static int xjc_by_use_item=0;//要播放的视频的位置

    public static List<SPZPVideoModel> xjc_py_list=new ArrayList<>();//视频作品数据
    public static List<SPZPVideoModel> xjc_py_use_list=new ArrayList<>();//内部使用的直接传进播放界面的数据
    public static int xjc_py_use_item=0;//要播放的视频的位置

    public static int zuopinType=1;//视频类型

    /**
     * The list is cleared in place, so any code holding this same list object sees the new
     * contents; a null argument leaves it empty, and a null element would fail inside
     * setModelValue.
     */
    public static void setSpzp_list(List<UI_Zuopin_Model> list){
        if (spzp_list!=null){
            spzp_list.clear();
        }else {
            spzp_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                spzp_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Copies references, not models: with five items in spzp_list and spzp_use_item 2, the use
     * list holds items 2, 3 and 4, and changes to those objects show in both lists.
     */
    public static void getSpzp_user_list(){
        if (spzp_use_list!=null){
            spzp_use_list.clear();
        }else {
            spzp_use_list=new ArrayList<>();
        }
        if (spzp_list!=null){
            for (int i = spzp_use_item; i < spzp_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=spzp_list.get(i);
                spzp_use_list.add(spzpVideoModel);
            }
        }
    }

    /**
     * Audio works follow the same rebuild-in-place rule as setSpzp_list.
     */
    public static void setYpzp_list(List<UI_Zuopin_Model> list){
        if (ypzp_list!=null){
            ypzp_list.clear();
        }else {
            ypzp_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                ypzp_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Same tail copy as getSpzp_user_list, starting at ypzp_use_item.
     */
    public static void getYpzp_user_list(){
        if (ypzp_use_list!=null){
            ypzp_use_list.clear();
        }else {
            ypzp_use_list=new ArrayList<>();
        }
        if (ypzp_list!=null){
            for (int i = ypzp_use_item; i < ypzp_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=ypzp_list.get(i);
                ypzp_use_list.add(spzpVideoModel);
            }
        }
    }

    public static void setAll_list(List<UI_Zuopin_Model> list){
        // The whole incoming list is joined into the message string before the null check, so a
        // null list passes here as the text "null".
        CMd.Syo("设置混合视频数据=开始设置=全部="+list);
        if (all_list!=null){
            all_list.clear();
        }else {
            all_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                all_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Tail of all_list from all_use_item; all_list must already be filled by setAll_list for this
     * to hold anything.
     */
    public static void getAll_user_list(){
        if (all_use_list!=null){
            all_use_list.clear();
        }else {
            all_use_list=new ArrayList<>();
        }
        if (all_list!=null){
            for (int i = all_use_item; i < all_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=all_list.get(i);
                all_use_list.add(spzpVideoModel);
            }
        }
    }

    /**
     * Same conversion as setAll_list, into the separate all_liangefang_list, so the two mixed
     * lists never share contents.
     */
    public static void setAll_Liangefang_list(List<UI_Zuopin_Model> list){
        CMd.Syo("设置混合视频数据=开始设置=全部练歌房="+list);
        if (all_liangefang_list!=null){
            all_liangefang_list.clear();
        }else {
            all_liangefang_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                all_liangefang_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Tail copy from all_liangefang_use_item.
     */
    public static void getAll_Liangefang_user_list(){
        if (all_liangefang_use_list!=null){
            all_liangefang_use_list.clear();
        }else {
            all_liangefang_use_list=new ArrayList<>();
        }
        if (all_liangefang_list!=null){
            for (int i = all_liangefang_use_item; i < all_liangefang_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=all_liangefang_list.get(i);
                all_liangefang_use_list.add(spzpVideoModel);
            }
        }
    }

    /**
     * Same conversion into all_xiaojuchang_list.
     */
    public static void setAll_Xiaojuchang_list(List<UI_Zuopin_Model> list){
        CMd.Syo("设置混合视频数据=开始设置=全部小剧场="+list);
        if (all_xiaojuchang_list!=null){
            all_xiaojuchang_list.clear();
        }else {
            all_xiaojuchang_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                all_xiaojuchang_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Tail copy from all_xiaojuchang_use_item.
     */
    public static void getAll_Xiaojuchang_user_list(){
        if (all_xiaojuchang_use_list!=null){
            all_xiaojuchang_use_list.clear();
        }else {
            all_xiaojuchang_use_list=new ArrayList<>();
        }
        if (all_xiaojuchang_list!=null){
            for (int i = all_xiaojuchang_use_item; i < all_xiaojuchang_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=all_xiaojuchang_list.get(i);
                all_xiaojuchang_use_list.add(spzpVideoModel);
            }
        }
    }

    /**
     * Same conversion into xjc_by_list.
     */
    public static void setXjc_BY_list(List<UI_Zuopin_Model> list){
        if (xjc_by_list!=null){
            xjc_by_list.clear();
        }else {
            xjc_by_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                xjc_by_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Tail copy from xjc_by_use_item.
     */
    public static void getXjc_BY_user_list(){
        if (xjc_by_use_list!=null){
            xjc_by_use_list.clear();
        }else {
            xjc_by_use_list=new ArrayList<>();
        }
        if (xjc_by_list!=null){
            for (int i = xjc_by_use_item; i < xjc_by_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=xjc_by_list.get(i);
                xjc_by_use_list.add(spzpVideoModel);
            }
        }
    }

    /**
     * Same conversion into xjc_py_list.
     */
    public static void setXjc_PY_list(List<UI_Zuopin_Model> list){
        if (xjc_py_list!=null){
            xjc_py_list.clear();
        }else {
            xjc_py_list=new ArrayList<>();
        }
        if (list!=null){
            for (int i = 0; i <list.size(); i++) {
                UI_Zuopin_Model model=list.get(i);
                xjc_py_list.add(setModelValue(model));
            }
        }
    }

    /**
     * Tail copy from xjc_py_use_item.
     */
    public static void getXjc_PY_user_list(){
        if (xjc_py_use_list!=null){
            xjc_py_use_list.clear();
        }else {
            xjc_py_use_list=new ArrayList<>();
        }
        if (xjc_py_list!=null){
            for (int i = xjc_py_use_item; i < xjc_py_list.size(); i++) {
                SPZPVideoModel spzpVideoModel=xjc_py_list.get(i);
                xjc_py_use_list.add(spzpVideoModel);
            }
        }
    }



    /**
     * Builds a new SPZPVideoModel field by field from the UI model; the model must be non-null,
     * since its getters are called without a check.
     */
    public static SPZPVideoModel setModelValue(UI_Zuopin_Model model){
        SPZPVideoModel videoModel=new SPZPVideoModel();
        videoModel.setVideo_url(model.getVideo());
        videoModel.setFenmian_url(model.getImage_url());
        videoModel.setHeader_url(model.getAvatar());
        // The date is converted only on API level 24 or higher and only when CMd.isNull reports a
        // value; otherwise setDatetime is never called and the field keeps whatever SPZPVideoModel
        // starts with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N&&!CMd.isNull(model.getDatetime())) {
            videoModel.setDatetime(TimeUtils.toDateString5(model.getDatetime()));
        }
        videoModel.setNickname(model.getName());
        videoModel.setMusic_name(model.getMusic_name());
        videoModel.setZan_num(model.getZan_str());
        videoModel.setShareId(model.getShareId());
        videoModel.setActId(model.getActId());
        videoModel.setSongId(model.getSongId());
        videoModel.setId(model.getId());
        videoModel.setIszan(model.isLike());
        // The raw share type is stored as is; it is not passed through getVideoType.
        videoModel.setVideoType(model.getShareType());
        videoModel.setVideo2_url(model.getVideo2());
        return videoModel;
    }

    /**
     * Maps a share type to a video type: 515 or 518 gives 2, 517 gives 3, and any other value,
     * such as 516, keeps the default 1.
     */
    public static int getVideoType(int shareType){
        int videoType=1;
        switch (shareType){
            case 515:
            case 518:
                videoType=2;
                break;
            case 517:
                videoType=3;
                break;
        }
        return videoType;
    }
}
