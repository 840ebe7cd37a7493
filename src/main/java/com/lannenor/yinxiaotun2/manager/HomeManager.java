/*
 * Static helpers that take parsed server responses (app pictures and buy lists) and push them into
 * views, adapters and lists owned by the calling screen. They fill two image banners and the video
 * entry tiles, and build course purchase cards either directly on views or as UIAike_Goumai_Model
 * rows for adapters. Every list method appends to the caller's lists without clearing them, so
 * repeated calls with the same lists accumulate entries. Some state is shared through static
 * fields: isVideoHengPin here, and User.kecheng_buyUrl and User.kecheng_zhiboke_buyUrl, which the
 * list methods set and click_0yg later reads. The remaining click_ methods only launch an
 * activity, post an EventBus message or delegate to another manager.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.Only_FullScreen_Landscape_Activity;
import com.lannenor.yinxiaotun2.aike.Only_FullScreen_Portrait_Activity;
import com.lannenor.yinxiaotun2.aike.YaoQingYouLiActivity;
import com.lannenor.yinxiaotun2.aike.adapter.Aike_Goumai_Adapter;
import com.lannenor.yinxiaotun2.aike.adapter.Aike_Goumai_Adapter_2;
import com.lannenor.yinxiaotun2.aike.model.OnLineImgInfo;
import com.lannenor.yinxiaotun2.aike.model.UIAike_Goumai_Model;
import com.lannenor.yinxiaotun2.aike.model.UIHomeGoumaiModel;
import com.lannenor.yinxiaotun2.aike.model.UIHomeVideoModel;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_app_picture;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.mine.AboutMineActivity;
import com.lannenor.yinxiaotun2.mine.KechengJieShaoActivity;
import com.lannenor.yinxiaotun2.mine.KechengJieShao_Zhibo_Activity;
import com.lannenor.yinxiaotun2.mine.NewsActivity;
import com.lannenor.yinxiaotun2.mine.RuheShangkeActivity;
import com.lannenor.yinxiaotun2.mine.RuheShangke_Zhibo_Activity;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.GlideRoundTransform;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.zhiboke.adapter.ZB_KCGM_Title_Adapter;
import com.lannenor.yinxiaotun2.zhiboke.adapter.Zhiboke_Goumai_Adapter_2;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_KCGM_Title_Model;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//**************************************主页-aike****************************************************
public class HomeManager {

    /**
     * Does nothing when model is null; otherwise the three sections (ad banner, lesson banner,
     * video tiles) are handled independently, each skipped when its list from the model is null.
     */
    public static void show_get_app_picture_List(Activity activity, Iget_app_picture model, ArrayList<OnLineImgInfo> topArray, ArrayList<OnLineImgInfo> midArray,
                                                 XBanner topXBanner, ConstraintLayout cl_root_xzlq_kc, XBanner midXBanner,
                                                 List<UIHomeVideoModel> videoModels) {
        if (model != null) {
            //=========设置首页-轮播图+文字描述
            if (model.getAdPictures() != null) {
                // Each ad picture becomes an OnLineImgInfo of image and url; topArray is appended
                // to, so a second call with the same list shows every picture twice.
                for (int i = 0; i < model.getAdPictures().size(); i++) {
                    OnLineImgInfo item = new OnLineImgInfo(model.getAdPictures().get(i).getImage(), model.getAdPictures().get(i).getUrl());
                    topArray.add(item);
                }
                // The data is set before loadImage; XBanner then calls loadBanner per item,
                // passing that item as model (shadowing the outer parameter), which is why it is
                // cast back to OnLineImgInfo.
                topXBanner.setBannerData(topArray);
                topXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView iconIV = (ImageView) view;
                        // The top banner anchors images with FIT_START while the lesson banner
                        // below stretches with FIT_XY; both use the same placeholder for loading
                        // and error and a rounding radius of 15.
                        iconIV.setScaleType(ImageView.ScaleType.FIT_START);
                        Glide.with(activity).load(((OnLineImgInfo) model).getXBannerUrl())
                                .apply(new RequestOptions().placeholder(R.mipmap.default_icon_bg_banner).transform(new GlideRoundTransform(activity, 15)).error(R.mipmap.default_icon_bg_banner)).into(iconIV);
                    }
                });
            }
            //=========设置首页-新增下载轮播图+文字描述
            if (model.getLessonPictures() != null) {
                // Both an empty list here and a null list (else branch) hide the whole lesson
                // container, so the mid banner is only visible when it has at least one picture.
                if (model.getLessonPictures().size() == 0) {
                    //==========隐藏最外层的布局
                    cl_root_xzlq_kc.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < model.getLessonPictures().size(); i++) {
                        OnLineImgInfo itemXZ = new OnLineImgInfo(model.getLessonPictures().get(i).getImage(), model.getLessonPictures().get(i).getUrl());
                        midArray.add(itemXZ);
                    }
                    int count = midArray.size();
                    midXBanner.setBannerData(midArray);
                    midXBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageView iconIV = (ImageView) view;
                            iconIV.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(activity).load(((OnLineImgInfo) model).getXBannerUrl())
                                    .apply(new RequestOptions().placeholder(R.mipmap.default_icon_bg_banner).transform(new GlideRoundTransform(activity, 15)).error(R.mipmap.default_icon_bg_banner)).into(iconIV);
                        }
                    });
                }
            } else {
                //==========隐藏最外层的布局
                cl_root_xzlq_kc.setVisibility(View.GONE);
            }
            //==========主页播放的布局入口
            if (model.getVideo() != null) {
                for (int i = 0; i < model.getVideo().size(); i++) {
                    // Only as many tiles as the caller passed are bound: with 5 videos and 3
                    // tiles, videos 3 and 4 are ignored; with 2 videos and 3 tiles, the third tile
                    // keeps whatever it showed before.
                    if (i < videoModels.size()) {
                        Iget_app_picture.videoL modelVideo = model.getVideo().get(i);
                        UIHomeVideoModel modelUI = videoModels.get(i);
                        //===================设置文字内容
                        modelUI.getTextView().setText(modelVideo.getName());
                        //===================设置图片，加载网络图片
                        CMd_Res.loadImageView(modelUI.getImageView(), modelVideo.getImage(), R.mipmap.default_icon_bg_home_video);
                        //===================设置点击事件跳转播放
                        modelUI.setVideoUrl(modelVideo.getVideo());
                        // The stored flag is the server's isVertical value; the click handler
                        // reads it back from modelUI rather than from modelVideo, so the listener
                        // depends only on the UI model.
                        modelUI.setHengPin(modelVideo.isVertical());
                        modelUI.getConstraintLayout().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The static flag is written before the full-screen activity
                                // starts, also when the video is downloaded first (AIKeFragment
                                // reads it when the download finishes).
                                // false opens the portrait activity, true the landscape one.
                                isVideoHengPin = modelUI.isHengPin();
                                // An activity is launched here only when check_Locat_Video returns
                                // true; when it returns false this click opens nothing itself, and
                                // the event name passed in is handed to that check.
                                if (AudioAndVideoManager.check_Locat_Video(activity, modelUI.getVideoUrl(), "eventbus_download_video_finish_aikefragment")) {
                                    if (!modelUI.isHengPin()) {
                                        Only_FullScreen_Portrait_Activity.Launch(activity);
                                    } else {
                                        Only_FullScreen_Landscape_Activity.Launch(activity);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Process-wide and overwritten by every video tile click, so it always holds the value of the
     * most recently clicked tile.
     */
    public static boolean isVideoHengPin = false;


    //**************************************展示购买列表-（爱课）****************************************************
    public static void show_show_get_app_picture_List_aike(Activity activity, Iget_buy_list model, List<UIHomeGoumaiModel> uiList) {
        // Binds the first row's info items onto pre-built view holders, index by index, stopping
        // at the shorter of the two lists; later rows are ignored.
        if (model != null && model.getRows() != null && model.getRows().size() > 0
                && model.getRows().get(0).getInfo() != null) {
            //先请求第一个请购买课程（主界面的默认课程）
            for (int i = 0; i < model.getRows().get(0).getInfo().size() && i < uiList.size(); i++) {
                //设置其文字属性
                Iget_buy_list.rowsL.infoL nowItem = model.getRows().get(0).getInfo().get(i);
                UIHomeGoumaiModel nowModel = uiList.get(i);

                //赋值同一个类别数据的标题，一般都是一样的
                nowModel.getNameTV().setText(nowItem.getName());
                //赋值简介
                nowModel.getContentTV().setText(nowItem.getSummary());
                //-已经学习几人
                nowModel.getNumTV().setText(nowItem.getStudyCount() + "人已学");

                //价格，总价除以100（去掉角以下的）
                float allPriceFloat = nowItem.getPrice() / 100f;
                // Price is in hundredths: for 1990 the float is 19.9, the integer part gives "19."
                // and the remainder about 0.9 is rounded by NumberUtils.formatNumber; if that
                // yields 0.9, its string "0.9" loses the leading "0." through substring(2) and "9"
                // is shown.
                nowModel.getJiageNew_1().setText((int) allPriceFloat + ".");
                double x = NumberUtils.formatNumber(allPriceFloat - ((int) allPriceFloat), 2, true);
                String xiaoshuS = x + "";
                CMd.Syo("输出的截取小数位=" + x);
                CMd.Syo("输出的截取小数位=str=" + xiaoshuS);
                String headS = xiaoshuS.substring(2, xiaoshuS.length());
                CMd.Syo("输出的截取小数位=截取后=" + headS);
                nowModel.getJiageNew_2().setText(headS);
                //原价
                nowModel.getJiageOld().setText((nowItem.getOriginPrice() / 100f) + "");
                //设置背景图，加载网络图片
                CMd_Res.loadImageView(nowModel.getBgImageView(), nowItem.getMainIcon());
                //跳转连接赋值-(购买请购买重复登录)
                if (i == 0) {
                    // Only the first item's buy URL becomes the global User.kecheng_buyUrl
                    // default, whatever item the user later clicks.
                    User.kecheng_buyUrl = nowItem.getBuyUrl();
                }
                //详情界面-0元购操作
                nowModel.getAllConstraintLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CMd.Syo("跳转链接处理=Ai课点击了跳转");
                        // nowItem is a fresh local per iteration, so each card's listener captures
                        // its own item and opens that item's buy URL.
                        CommonManager.jump_url_goumai(activity, nowItem.getBuyUrl(), 0);
                    }
                });
            }
        }
    }

    //**************************************展示购买列表-（加强版，可以按收费已经类型分类）****************************************************
    public static void show_show_get_app_picture_List_aike_2(Activity activity, Iget_buy_list model, Aike_Goumai_Adapter_2 adapter, List<UIAike_Goumai_Model> uiList) {
        // Unlike the version above, this one creates a UI model for every item in the first row,
        // with no cap, appends them to uiList and hands the whole list to the adapter.
        if (model != null && model.getRows() != null && model.getRows().size() > 0
                && model.getRows().get(0).getInfo() != null) {
            //先请求第一个请购买课程（主界面的默认课程）
            //赋值一个type=-1，或者0，，与实际返回的不一样，，表示初始值，
            int typeIntt = -1;
            // typeIntt starts at -1 so the first item always gets a section title; after that a
            // title is shown whenever the type differs from the previous item's, e.g. types
            // 1,1,2,1 give titles true,false,true,true, so a type that reappears later gets a
            // second header.
            for (int i = 0; i < model.getRows().get(0).getInfo().size(); i++) {
                //设置其文字属性
                Iget_buy_list.rowsL.infoL nowItem = model.getRows().get(0).getInfo().get(i);
                //UI数据
                UIAike_Goumai_Model nowModel = new UIAike_Goumai_Model();

                //赋值同一个类别数据的标题，一般都是一样的
                nowModel.setName(nowItem.getName());
                //赋值简介
                nowModel.setContent(nowItem.getSummary());
                //-已经学习几人
                nowModel.setNum(nowItem.getStudyCount() + "人已学");

                //价格，总价除以100（去掉角以下的）
                float allPriceFloat = nowItem.getPrice() / 100f;
                nowModel.setJiageNew_1((int) allPriceFloat + ".");
                double x = NumberUtils.formatNumber(allPriceFloat - ((int) allPriceFloat), 2, true);
                String xiaoshuS = x + "";
                CMd.Syo("输出的截取小数位=" + x);
                CMd.Syo("输出的截取小数位=str=" + xiaoshuS);
                String headS = xiaoshuS.substring(2, xiaoshuS.length());
                CMd.Syo("输出的截取小数位=截取后=" + headS);
                nowModel.setJiageNew_2(headS);
                //原价
                nowModel.setJiageOld((nowItem.getOriginPrice() / 100f) + "");
                //设置背景图地址
                nowModel.setImageUrl(nowItem.getMainIcon());
                //跳转连接赋值-(购买请购买重复登录)
                nowModel.setGoumaiUrl(nowItem.getBuyUrl());
                //===========进行分类操作，查询type是否相同，否则添加一个分类，
                nowModel.setType(nowItem.getType() + "");
                //设置是否显示分类的标题，如果是开始添加，否则不用再对titl赋值
                if (typeIntt != nowItem.getType()) {
                    typeIntt = nowItem.getType();
                    nowModel.setShowTitle(true);
                } else {
                    nowModel.setShowTitle(false);
                }
                uiList.add(nowModel);

                //跳转连接赋值-(购买请购买重复登录)
                if (i == 0) {
                    // As in the list above, the first item's buy URL is copied to
                    // User.kecheng_buyUrl on every call.
                    User.kecheng_buyUrl = nowItem.getBuyUrl();
                }
            }
            //赋值
            adapter.setNewData(uiList);
        }
    }


    //**************************************展示购买列表-（直播课）****************************************************
    public static void show_show_get_app_picture_List_zhiboke(Activity activity, ConstraintLayout cl_main_zbk_buy_treaty,
                                                              Iget_buy_list model, List<UIZB_KCGM_Title_Model> kcgmTitleList, ZB_KCGM_Title_Adapter kcgmTitleAdapter,
                                                              List<List<UIAike_Goumai_Model>> titleModdelList, List<UIAike_Goumai_Model> itemModdelList,
                                                              Zhiboke_Goumai_Adapter_2 zhibokInfoAdapter, RecyclerView zbk_kcgm_list_item) {
        // Each row whose info is non-null and non-empty yields one category title and one sub-list
        // of at most three items; type counts those rows and later decides which layouts are
        // hidden.
        if (model != null && model.getRows() != null && model.getRows().size() > 0
                && model.getRows().get(0).getInfo() != null) {
            //先请求第一个请购买课程（主界面的默认课程）
            int type = 0;
            for (int i = 0; i < model.getRows().size(); i++) {
                //得到进行筛选，不为空，保存标题，并且这个分类一定不为空
                if (model.getRows().get(i).getInfo() != null//标题分类，根据info分类赋值
                        && model.getRows().get(i).getInfo().size() != 0) {
                    type++;//记录分类的种类数量
                    //标题
                    UIZB_KCGM_Title_Model titleNowM = new UIZB_KCGM_Title_Model();
                    titleNowM.setName(model.getRows().get(i).getCategory());
                    // The first title added to an initially empty title list is selected and all
                    // later ones are not, so on a fresh list category 0 starts highlighted.
                    if (kcgmTitleList == null || kcgmTitleList.size() == 0) {//初始设置第一个为选中，其他为-未选中
                        titleNowM.setSelect(true);
                    } else {
                        titleNowM.setSelect(false);
                    }
                    kcgmTitleList.add(titleNowM);

                    List<UIAike_Goumai_Model> item = new ArrayList<>();
                    // false applies the three-item cap of show_show_get_app_picture_item, so each
                    // category contributes at most its first 3 courses with the small icon.
                    show_show_get_app_picture_item(model.getRows().get(i).getInfo(), item, false);
                    titleModdelList.add(item);
                    //跳转连接赋值-(购买请购买重复登录)
                    if (i == 0) {
                        // Runs only when row 0 itself passed the non-empty check; since i is 0
                        // here, this reads the first course of row 0, and if row 0 is empty
                        // User.kecheng_zhiboke_buyUrl keeps its previous value.
                        User.kecheng_zhiboke_buyUrl = model.getRows().get(0).getInfo().get(i).getBuyUrl();
                    }
                }
            }
            //赋值默认的课程购买列表
            if (titleModdelList != null && titleModdelList.size() > 0) {
                // The parameter is rebound here, so the caller's own itemModdelList variable still
                // refers to its original list; only the adapter below receives the first
                // category's items.
                itemModdelList = titleModdelList.get(0);
                CMd.Syo("购买列表数据跟踪=总的=" + titleModdelList.toString());
                CMd.Syo("购买列表数据跟踪=第一个=" + itemModdelList.toString());
            }
            //赋值课程标题和课程的课程列表
            kcgmTitleAdapter.setNewData(kcgmTitleList);
            zhibokInfoAdapter.setNewData(itemModdelList);

            // type can be 0 even though row 0's info was non-null, because an empty info list is
            // not counted.
            if (type == 0) {
                //不显示最外层的布局（最外层的布局是购买列表的布局），因为数据没有了
                cl_main_zbk_buy_treaty.setVisibility(View.GONE);
            }
            if (type == 1) {
                //不显示标题的列表，因为只有一个标题了
                zbk_kcgm_list_item.setVisibility(View.GONE);
            }
        }
    }

    //**************************************展示购买列表****************************************************
    public static void show_show_get_app_picture_List_aike_goumai(Iget_buy_list model, List<UIAike_Goumai_Model> uiList, Aike_Goumai_Adapter buyAdapter, boolean isBIGBannder) {
        //==========填充数据操作
        if (model != null && model.getRows() != null && model.getRows().size() > 0
                && model.getRows().get(0).getInfo() != null) {
            // Uses only the first row; with isBIGBannder true every item is shown with mainIcon2,
            // otherwise at most three with mainIcon, and the new items are appended after whatever
            // uiList already held.
            List<UIAike_Goumai_Model> item = new ArrayList<>();
            show_show_get_app_picture_item(model.getRows().get(0).getInfo(), item, isBIGBannder);
            uiList.addAll(item);
            CMd.Syo("购买列表数据跟踪=总的=" + uiList.toString());
            buyAdapter.setNewData(uiList);
        }
    }

    //**********************获取到一个item.******
    public static void show_show_get_app_picture_item(List<Iget_buy_list.rowsL.infoL> init, List<UIAike_Goumai_Model> out, boolean isBIGBannder) {
        //赋值一个type=-1，或者0，，与实际返回的不一样，，表示初始值，
        int typeIntt = -1;
        // Shared builder for the list methods above; it appends to out and never clears it, and
        // the section-title rule matches the one in show_show_get_app_picture_List_aike_2.
        for (int i = 0; i < init.size(); i++) {
            if (isBIGBannder == false && i >= 3) {//限制添加的数量，在课程列表，，数量不限制，，在主页，，数量限制值为3
                break;
            }
            //设置其文字属性
            Iget_buy_list.rowsL.infoL nowItem = init.get(i);
            //UI数据
            UIAike_Goumai_Model nowModel = new UIAike_Goumai_Model();

            //===========进行分类操作，查询type是否相同，否则添加一个分类，
            //设置是否显示分类的标题，如果是开始添加，否则不用再对titl赋值
            if (typeIntt != nowItem.getType()) {
                typeIntt = nowItem.getType();
                nowModel.setShowTitle(true);
            } else {
                nowModel.setShowTitle(false);
            }

            //赋值同一个类别数据的标题，一般都是一样的
            nowModel.setName(nowItem.getName());
            //赋值简介
            nowModel.setContent(nowItem.getSummary());
            //-已经学习几人
            nowModel.setNum(nowItem.getStudyCount() + "人已学");

            //价格，总价除以100（去掉角以下的）
            float allPriceFloat = nowItem.getPrice() / 100f;
            nowModel.setJiageNew_1((int) allPriceFloat + ".");
            // Same split as the other price code: the integer part goes into JiageNew_1 with a
            // dot, and the two-place fraction with its "0." removed goes into JiageNew_2.
            double x = NumberUtils.formatNumber(allPriceFloat - ((int) allPriceFloat), 2, true);
            String xiaoshuS = x + "";
            CMd.Syo("输出的截取小数位=" + x);
            CMd.Syo("输出的截取小数位=str=" + xiaoshuS);
            String headS = xiaoshuS.substring(2, xiaoshuS.length());
            CMd.Syo("输出的截取小数位=截取后=" + headS);
            nowModel.setJiageNew_2(headS);
            //原价
            nowModel.setJiageOld((nowItem.getOriginPrice() / 100f) + "");
            //设置背景图地址，不限数量时使用mainIcon2
            if (isBIGBannder) {
                nowModel.setImageUrl(nowItem.getMainIcon2());
            } else {
                nowModel.setImageUrl(nowItem.getMainIcon());
            }
            //跳转连接赋值-(购买请购买重复登录)
            nowModel.setGoumaiUrl(nowItem.getBuyUrl());
            //===========进行分类操作
            nowModel.setType(nowItem.getType() + "");

            out.add(nowModel);
            CMd.Syo("购买列表数据跟踪=" + out.toString());
        }
    }

    public static void click_aike_0yg(Activity activity) {
        // Does no navigation itself; it posts the "eventbus_main_goXuexi" message and leaves the
        // reaction to EventBus subscribers.
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_main_goXuexi"));
    }

    public static void click_0yg(Activity activity) {
        // Reads the URL that show_show_get_app_picture_List_zhiboke stored, so it only carries a
        // course link after that list has been loaded.
        CommonManager.go_goumai_Activity(activity, User.kecheng_zhiboke_buyUrl);
    }

    public static void click_kctx(Activity activity) {
        KechengJieShaoActivity.Launch(activity);
    }

    public static void click_zhiboke_kctx(Activity activity) {
        KechengJieShao_Zhibo_Activity.Launch(activity);
    }

    public static void click_gywm(Activity activity) {
        AboutMineActivity.Launch(activity);
    }

    /**
     * Unlike click_gywm, which launches AboutMineActivity, this variant delegates to
     * CMd.open_classin_down_app.
     */
    public static void click_zhiboke_gywm(Activity activity) {
        CMd.open_classin_down_app(activity);
    }

    public static void click_rhsk(Activity activity) {
        RuheShangkeActivity.Launch(activity);
    }

    public static void click_zhiboke_rhsk(Activity activity) {
        RuheShangke_Zhibo_Activity.Launch(activity);
    }

    public static void click_news(Activity activity) {
        // Logs before launching NewsActivity; the launch itself takes no extra arguments.
        CMd.Syo("消息=调取通知消息");
        NewsActivity.Launch(activity);
    }

    public static void click_scan(Activity activity) {
        // The one-argument overload passes oneTime as false.
        click_scan(activity, false);
    }

    public static void click_scan(Activity activity, boolean oneTime) {
        // Scanning is delegated entirely to SaoYiSaoManager.qrcodeResult1, which receives the
        // oneTime flag unchanged.
        SaoYiSaoManager.qrcodeResult1(activity, oneTime);
    }

    public static void click_yaoqingyouli(Activity activity) {
        YaoQingYouLiActivity.Launch(activity);
    }

    public static void click_share(Activity activity) {

    }

    public static void initKefu(Activity activity) {
    }


}
