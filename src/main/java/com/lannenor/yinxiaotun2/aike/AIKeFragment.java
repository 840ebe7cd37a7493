/*
 * Builds a home-style fragment of banners, course purchase cards, static content grids and video
 * slots, and routes taps and bus messages to HomeManager and CommonManager. initPresenter creates
 * the presenter, and initView wires the lists and adapters, then fires a picture request and a
 * buy-list request. Their callbacks hand the results, together with the views and lists held here,
 * to HomeManager for rendering. onResume asks for account info when the login flag is set, and
 * that callback posts a bus message which selectMode receives to refresh the news icon. The
 * my_hidden flag is shared by onResume, onHiddenChanged and selectMode, and gates the
 * customer-service setup and video playback.
 */
package com.lannenor.yinxiaotun2.aike;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.adapter.Aike_Goumai_Adapter_2;
import com.lannenor.yinxiaotun2.aike.adapter.SKCJAdapter;
import com.lannenor.yinxiaotun2.aike.adapter.XxnrAdapter;
import com.lannenor.yinxiaotun2.aike.model.OnLineImgInfo;
import com.lannenor.yinxiaotun2.aike.model.UIAike_Goumai_Model;
import com.lannenor.yinxiaotun2.aike.model.UIHomeGoumaiModel;
import com.lannenor.yinxiaotun2.aike.model.UIHomeVideoModel;
import com.lannenor.yinxiaotun2.aike.model.UISKCJ_Model;
import com.lannenor.yinxiaotun2.aike.model.UIXXnr_Model;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.ibean.Iget_app_picture;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.HomeManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iaccount_info_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_picture_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_buy_list_IView;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Left_ImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_2_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves as the presenter's view and as the click listener for both XBanners. The two
 * onItemClick overloads are told apart only by their parameter types, one for XBanner and one for
 * BaseQuickAdapter.
 */
public class AIKeFragment
        extends BaseFragment<CommonFragmentPresenter>
        // 实现CommonFragment视图
        implements CommonFragmentIView,
        //Xbanner点击事件
        XBanner.OnItemClickListener,
        // 设置适配器点击事件
        BaseQuickAdapter.OnItemClickListener,
        // 设置页面状态改变监听
        ViewPager.OnPageChangeListener {

    @BindView(R.id.cl_skcj)
    ConstraintLayout clSkcj;
    @BindView(R.id.rl_skcj)
    RecyclerView rlSkcj;
    @BindView(R.id.tv_skcj)
    TextView tvSkcj;

    @Override
    protected void initPresenter() {
        // The presenter is built from the host activity and this fragment, and init() runs at
        // once, because initView and onResume call request methods on it.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        ((CommonFragmentPresenter) presenter).init();
    }

    // 创建Fragment实例
    public static AIKeFragment newInstance() {
        // The Bundle stays empty, so the fragment reads no arguments and every instance starts
        // alike.
        Bundle args = new Bundle();
        AIKeFragment fragment = new AIKeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //顶部菜单
    @BindView(R.id.iv_topright_kefu)
    ImageView ivToprightKefu;
    @BindView(R.id.iv_topright_kefu_tag)
    ImageView ivToprightKefuTag;


    @BindView(R.id.iv_topright_scan)
    ImageView ivToprightScan;

    @BindView(R.id.iv_topright_news)
    ImageView ivToprightNews;
    @BindView(R.id.iv_topright_share)
    ImageView ivToprightShare;
    @BindView(R.id.iv_topright_share_tag)
    ImageView ivToprightShareTag;


    //标题栏
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //开头的四个按钮
    @BindView(R.id.ll_4_icon)
    LinearLayout ll4Icon;


    // 轮播图
    @BindView(R.id.banner)
    XBanner banner;
    /**
     * Image records for the top banner. The picture callback in initView fills this list, and
     * onItemClick reads it by banner position, so both must use the same instance.
     */
    private ArrayList<OnLineImgInfo> imgList = new ArrayList<>();

    @BindView(R.id.cl_kcgm)
    ConstraintLayout clKcgm;

    @BindView(R.id.rl_goumai_2)
    RecyclerView rlGoumai2;

    /**
     * This list is handed to goumaiAdapter and to the buy-list handler. Replacing the field
     * without rebinding the adapter would leave the adapter showing a stale list.
     */
    private List<UIAike_Goumai_Model> goumaiList = new ArrayList<>();

    private Aike_Goumai_Adapter_2 goumaiAdapter;

    // 第一行
    @BindView(R.id.cl_kcgm_1_user)
    ConstraintLayout clKcgm1User;
    @BindView(R.id.tv_kcgm_1_user)
    TextView tvKcgm1User;

    @BindView(R.id.iv_kcgm_1_tyk)
    ImageView ivKcgm1Tyk;

    @BindView(R.id.tv_kcgm_1_name)
    TextView tvKcgm1Name;

    @BindView(R.id.tv_kcgm_1_content)
    TextView tvKcgm1Content;

    @BindView(R.id.tv_kcgm_1_now_jiage_1)
    TextView tvKcgm1NowJiage1;
    @BindView(R.id.tv_kcgm_1_old_jiage)
    TextView tvKcgm1OldJiage;
    @BindView(R.id.tv_kcgm_1_now_jiage_2)
    TextView tvKcgm1NowJiage2;
    @BindView(R.id.tv_kcgm_1_now_jiage_3)
    TextView tvKcgm1NowJiage3;

    @BindView(R.id.cl_kcgm_1)
    ConstraintLayout clKcgm1;

    @BindView(R.id.iv_kcgm_1)
    RoundAngle_Top_ImageView ivKcgm1;

    @BindView(R.id.tv_kcgm_ckqb)
    TextView tvKcgmCkqb;

    @BindView(R.id.iv_kcgm_ckqb)
    ImageView ivKcgmCkqb;


    // 课程购买
    @BindView(R.id.tv_kcgm_title)
    TextView tvKcgmTitle;

    // 第二行
    @BindView(R.id.cl_kcgm_2_user)
    ConstraintLayout clKcgm2User;
    @BindView(R.id.tv_kcgm_2_user)
    TextView tvKcgm2User;

    @BindView(R.id.iv_kcgm_2_tyk)
    ImageView ivKcgm2Tyk;

    @BindView(R.id.tv_kcgm_2_name)
    TextView tvKcgm2Name;

    @BindView(R.id.tv_kcgm_2_content)
    TextView tvKcgm2Content;

    @BindView(R.id.tv_kcgm_2_now_jiage_1)
    TextView tvKcgm2NowJiage1;
    @BindView(R.id.tv_kcgm_2_old_jiage)
    TextView tvKcgm2OldJiage;
    @BindView(R.id.tv_kcgm_2_now_jiage_2)
    TextView tvKcgm2NowJiage2;
    @BindView(R.id.tv_kcgm_2_now_jiage_3)
    TextView tvKcgm2NowJiage3;


    @BindView(R.id.cl_kcgm_2)
    ConstraintLayout clKcgm2;
    @BindView(R.id.iv_kcgm_2)
    RoundAngle_Top_ImageView ivKcgm2;


    // 课程内容
    @BindView(R.id.ll_kecheng)
    LinearLayout llKecheng;

    @BindView(R.id.rl_kecheng)
    RecyclerView rlKecheng;

    @BindView(R.id.rl_kecheng_title)
    RecyclerView rlKechengTitle;

    @BindView(R.id.tv_ffyqdxxnr)
    TextView tvFfyqdxxnr;

    @BindView(R.id.tv_yxxxbh)
    TextView tvYxxxbh;

    @BindView(R.id.tv_kthd)
    TextView tvKthd;


    private XxnrAdapter xxnrAdapter;

    private List<UIXXnr_Model> xxnrList = new ArrayList<>();


    private SKCJAdapter skcjAdapter;

    private List<UISKCJ_Model> skcjList = new ArrayList<>();


    @BindView(R.id.cl_rhsk)
    ConstraintLayout clRhsk;

    @BindView(R.id.iv_rhsk)
    ImageView ivRhsk;

    @BindView(R.id.tv_rhsk)
    TextView tvRhsk;


    @BindView(R.id.iv_yyjz)
    ImageView ivYyjz;

    @BindView(R.id.cl_smsyxtaik)
    ConstraintLayout clSmsyxtaik;
    // 视频组
    /* 第一个*/
    @BindView(R.id.cl_smsyxtaik_video_1)
    ConstraintLayout clSmsyxtaikVideo1;
    @BindView(R.id.iv_smsyxtaik_video_1)
    RoundAngleImageView ivSmsyxtaikVideo1;

    @BindView(R.id.iv_smsyxtaik_video_1_play)
    ImageView ivSmsyxtaikVideo1Play;
    @BindView(R.id.tv_smsyxtaik_video_1)
    TextView tvSmsyxtaikVideo1;
    /* 第二个*/
    @BindView(R.id.cl_smsyxtaik_video_2)
    ConstraintLayout clSmsyxtaikVideo2;
    @BindView(R.id.iv_smsyxtaik_video_2)
    RoundAngleImageView ivSmsyxtaikVideo2;

    @BindView(R.id.iv_smsyxtaik_video_2_play)
    ImageView ivSmsyxtaikVideo2Play;
    @BindView(R.id.tv_smsyxtaik_video_2)
    TextView tvSmsyxtaikVideo2;


    @BindView(R.id.tv_title_smsyxtaik)
    TextView tvTitleSmsyxtaik;

    @BindView(R.id.tv_content_smsyxtaik)
    TextView tvContentSmsyxtaik;


    @BindView(R.id.tv_no_line_1)
    View tvNoLine1;

    // 0元购

    @BindView(R.id.cl_0yg)
    ConstraintLayout cl0yg;

    @BindView(R.id.iv_0yg)
    ImageView iv0yg;

    @BindView(R.id.tv_0yg)
    TextView tv0yg;

    @BindView(R.id.tv_0yg_1)
    TextView tv0yg1;

    @BindView(R.id.tv_0yg_tag)
    TextView tv0ygTag;


    // banner2
    @BindView(R.id.cl_2_banner)
    ConstraintLayout cl2Banner;

    @BindView(R.id.banner2)
    XBanner banner2;
    /**
     * Image records for the second banner, filled and read the same way as imgList.
     */
    private ArrayList<OnLineImgInfo> imgList2 = new ArrayList<>();



    //关于我们
    @BindView(R.id.cl_gywm)
    ConstraintLayout clGywm;

    @BindView(R.id.iv_gywm)
    ImageView ivGywm;

    @BindView(R.id.tv_gywm)
    TextView tvGywm;


    @BindView(R.id.cl_kctx)
    ConstraintLayout clKctx;

    @BindView(R.id.iv_kctx)
    ImageView ivKctx;

    @BindView(R.id.tv_kctx)
    TextView tvKctx;




    @BindView(R.id.ll_btn_mt10fz)
    LinearLayout llBtnMt10fz;

    @BindView(R.id.cl_mt10fz)
    ConstraintLayout clMt10fz;

    @BindView(R.id.iv_mt10fz)
    ImageView ivMt10fz;

    @BindView(R.id.tv_mt10fz)
    TextView tvMt10fz;

    @BindView(R.id.cl_qmtsyysy)
    ConstraintLayout clQmtsyysy;

    @BindView(R.id.iv_qmtsyysy)
    ImageView ivQmtsyysy;

    @BindView(R.id.tv_qmtsyysy)
    TextView tvQmtsyysy;



    @BindView(R.id.cl_goumai_2)
    ConstraintLayout clGoumai2;

    // 团队
    @BindView(R.id.cl_tuandui)
    ConstraintLayout clTuandui;

    @BindView(R.id.cl_tuandui_1)
    ConstraintLayout clTuandui1;

    @BindView(R.id.iv_tuandui_1)
    RoundAngle_Left_ImageView ivTuandui1;

    @BindView(R.id.tv_tuandui_1)
    TextView tvTuandui1;

    @BindView(R.id.tv_tuandui_1_1)
    TextView tvTuandui11;

    @BindView(R.id.tv_tuandui_1_2)
    TextView tvTuandui12;

    @BindView(R.id.tv_tuandui_1_3)
    TextView tvTuandui13;



    @BindView(R.id.tv_tuandui_1_4)
    TextView tvTuandui14;


    @BindView(R.id.cl_tuandui_2)
    ConstraintLayout clTuandui2;

    @BindView(R.id.iv_tuandui_2)
    RoundAngle_Left_ImageView ivTuandui2;

    @BindView(R.id.tv_tuandui_2)
    TextView tvTuandui2;

    @BindView(R.id.tv_tuandui_2_1)
    TextView tvTuandui21;

    @BindView(R.id.tv_tuandui_2_2)
    TextView tvTuandui22;

    @BindView(R.id.tv_tuandui_2_3)
    TextView tvTuandui23;

    @BindView(R.id.tv_tuandui_2_4)
    TextView tvTuandui24;

    @BindView(R.id.cl_tuandui_3)
    ConstraintLayout clTuandui3;

    @BindView(R.id.iv_tuandui_3)
    RoundAngle_Left_ImageView ivTuandui3;

    @BindView(R.id.tv_tuandui_3_1)
    TextView tvTuandui31;

    @BindView(R.id.tv_tuandui_3_2)
    TextView tvTuandui32;

    @BindView(R.id.tv_tuandui_3_3)
    TextView tvTuandui33;

    @BindView(R.id.tv_tuandui_3_4)
    TextView tvTuandui34;



    @BindView(R.id.tv_no_line_2)
    View tvNoLine2;


    @BindView(R.id.iv_kcgm_2_user)
    ImageView ivKcgm2User;
    @BindView(R.id.iv_kcgm_1_user)
    ImageView ivKcgm1User;

    /**
     * Two video slots, in on-screen order, each bundling the image, container and caption views.
     * The picture handler receives the whole list.
     */
    private List<UIHomeVideoModel> uiHomeVideoModelList = new ArrayList<>();
    /**
     * Two fixed purchase rows, each bundling the views the buy-list handler writes into.
     */
    private List<UIHomeGoumaiModel> uiHomeGoumaiModelList = new ArrayList<>();



    // 购买类型
    private int goumai_type=3;

    @BindView(R.id.vp_kecheng)
    CommonViewPager vpKecheng;


    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    private CommonPagerAdapter commonPagerAdapter;
    private CommonTitle_2_Adapter commonTitleAdapter;
    private ArrayList<Fragment> fragmentList;

    // 购买列表回调
    private Iget_buy_list_IView iget_buy_list_iView;
    // 个人信息回调
    private Iaccount_info_IView iaccount_info_iView;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_aike;
    }

    @Override
    public void initView() {


        // These sections are forced visible here whatever the layout XML says. cl2Banner is also
        // passed to the picture handler below.
        banner.setVisibility(View.VISIBLE);
        ll4Icon.setVisibility(View.VISIBLE);
        cl2Banner.setVisibility(View.VISIBLE);
        clSmsyxtaik.setVisibility(View.VISIBLE);
        clKcgm.setVisibility(View.VISIBLE);
        ivYyjz.setVisibility(View.VISIBLE);
        rlKecheng.setVisibility(View.VISIBLE);
        rlSkcj.setVisibility(View.VISIBLE);
        tv0ygTag.setVisibility(View.VISIBLE);

        // 设置Banner监听事件
        banner.setOnItemClickListener(this);
        // Both banners share this fragment as listener. The banner argument in onItemClick tells
        // which image list to index.
        banner2.setOnItemClickListener(this);

        CMd.Syo("消息图标="+"AIKEFragment="+"给按钮状态");


        // The field is replaced before the adapter is built, so the adapter and the field point at
        // the same list. Later adds to goumaiList are then visible to the adapter.
        goumaiList=new ArrayList<>();
        // 商品购买
        goumaiAdapter = new Aike_Goumai_Adapter_2(goumaiList, getActivity());
        // A one-column grid stacks purchase items as a plain vertical list.
        GridLayoutManager goumaiLayoutManager = new GridLayoutManager(mActivity, 1);
        rlGoumai2.setLayoutManager(goumaiLayoutManager);
        rlGoumai2.setAdapter(goumaiAdapter);
        goumaiAdapter.setNewData(goumaiList);

        // 课程内容
        xxnrList=new ArrayList<>();
        xxnrAdapter=new XxnrAdapter(xxnrList,getActivity());
        // A two-column grid gives the eight entries from initList_xxnr four rows of two.
        GridLayoutManager layoutManager_4 = new GridLayoutManager(mActivity, 2);
        rlKecheng.setLayoutManager(layoutManager_4);
        rlKecheng.setAdapter(xxnrAdapter);
        xxnrAdapter.setNewData(xxnrList);

        // initList_xxnr calls xxnrAdapter.setNewData, so it must run after the adapter is assigned
        // just above.
        initList_xxnr();


        skcjList=new ArrayList<>();
        skcjAdapter=new SKCJAdapter(skcjList,getActivity());
        // A two-column grid gives the six images from initList_skcj three rows.
        GridLayoutManager skcjAdpater_layoutManager = new GridLayoutManager(mActivity, 2);
        rlSkcj.setLayoutManager(skcjAdpater_layoutManager);
        rlSkcj.setAdapter(skcjAdapter);
        skcjAdapter.setNewData(skcjList);

        // This also needs skcjAdapter to be assigned first, for the same reason as initList_xxnr.
        initList_skcj();




        // 存放视频数据模块
        uiHomeVideoModelList = new ArrayList<>();
        // Slot 1 is added before slot 2, and the handler receives them in that order.
        UIHomeVideoModel uiHomeVideoModel1=new UIHomeVideoModel();
        uiHomeVideoModel1.setImageView(ivSmsyxtaikVideo1);
        uiHomeVideoModel1.setConstraintLayout(clSmsyxtaikVideo1);
        uiHomeVideoModel1.setTextView(tvSmsyxtaikVideo1);
        uiHomeVideoModelList.add(uiHomeVideoModel1);

        UIHomeVideoModel tuandui_2=new UIHomeVideoModel();
        tuandui_2.setImageView(ivSmsyxtaikVideo2);
        tuandui_2.setConstraintLayout(clSmsyxtaikVideo2);
        tuandui_2.setTextView(tvSmsyxtaikVideo2);
        uiHomeVideoModelList.add(tuandui_2);

        // 存放购买模块
        uiHomeGoumaiModelList=new ArrayList<>();
        // The NowJiage2 and NowJiage3 views become new-price slots 1 and 2. tvKcgm1NowJiage1 and
        // the user icon are not put in the bundle.
        UIHomeGoumaiModel uiHomeGoumaiModel_1=new UIHomeGoumaiModel();
        uiHomeGoumaiModel_1.setAllConstraintLayout(clKcgm1);
        uiHomeGoumaiModel_1.setBgImageView(ivKcgm1);
        uiHomeGoumaiModel_1.setNumTV(tvKcgm1User);
        uiHomeGoumaiModel_1.setNameTV(tvKcgm1Name);
        uiHomeGoumaiModel_1.setContentTV(tvKcgm1Content);
        uiHomeGoumaiModel_1.setJiageOld(tvKcgm1OldJiage);
        uiHomeGoumaiModel_1.setJiageNew_1(tvKcgm1NowJiage2);
        uiHomeGoumaiModel_1.setJiageNew_2(tvKcgm1NowJiage3);

        uiHomeGoumaiModelList.add(uiHomeGoumaiModel_1);


        UIHomeGoumaiModel uiHomeGoumaiModel_2=new UIHomeGoumaiModel();
        uiHomeGoumaiModel_2.setAllConstraintLayout(clKcgm2);
        uiHomeGoumaiModel_2.setBgImageView(ivKcgm2);
        uiHomeGoumaiModel_2.setNumTV(tvKcgm2User);
        uiHomeGoumaiModel_2.setNameTV(tvKcgm2Name);
        uiHomeGoumaiModel_2.setContentTV(tvKcgm2Content);
        uiHomeGoumaiModel_2.setJiageOld(tvKcgm2OldJiage);
        uiHomeGoumaiModel_2.setJiageNew_1(tvKcgm2NowJiage2);
        uiHomeGoumaiModel_2.setJiageNew_2(tvKcgm2NowJiage3);
        uiHomeGoumaiModelList.add(uiHomeGoumaiModel_2);



        // The literal "6" is sent unchanged. On success, HomeManager gets both image lists, both
        // banners, the second banner's container and the video slots, so all banner and video
        // content comes from this single response.
        presenter.get_app_picture("6", new Iget_app_picture_IView() {
            @Override
            public void Iget_app_picture_Success(Iget_app_picture iget_app_picture) {
                //本次获取数据成功
                HomeManager.show_get_app_picture_List(getActivity(),iget_app_picture,
                        imgList,imgList2,banner,cl2Banner,banner2
                        ,uiHomeVideoModelList);

            }

        });


        // 购买列表回调
        iget_buy_list_iView = new Iget_buy_list_IView() {
            @Override
            public void get_buy_list_Success(Iget_buy_list iget_buy_list) {
                // One response feeds two render paths: the two fixed rows through
                // uiHomeGoumaiModelList, and the recycler through goumaiAdapter and goumaiList.
                HomeManager.show_show_get_app_picture_List_aike(getActivity(), iget_buy_list, uiHomeGoumaiModelList);
                HomeManager.show_show_get_app_picture_List_aike_2(
                        getActivity()
                        ,iget_buy_list
                        ,goumaiAdapter
                        ,goumaiList);
            }
        };

        // 个人信息回调
        iaccount_info_iView = new Iaccount_info_IView() {
            @Override
            public void Iaccount_info_Success(Iaccount_info iaccount_info) {
                // Success only posts a message and changes no view here. selectMode, and any other
                // subscriber, reacts to "eventbus_main_refresh_userinfo".
                EventMessage eventMessage=new EventMessage();
                EventBus.getDefault().post(eventMessage.setMessage("eventbus_main_refresh_userinfo"));
            }
        };



        // The map is empty, so only the three string arguments shape this request.
        HashMap map = new HashMap<>();
        // goumai_type is 3, so the third argument is the string "3". The same field is passed to
        // Aike_GouMai_Activity by the tv_kcgm_ckqb tap, which keeps this preview and the full list
        // on the same type.
        presenter.get_buy_list("10","1",""+goumai_type, map, iget_buy_list_iView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // my_hidden is logged before it is checked, so the log shows the state the check below
        // used.
        CMd.Syo("界面状态改变=onResume=AIKeFragment="+my_hidden);
        // With show/hide navigation, onResume also runs while this fragment is hidden behind a
        // sibling. my_hidden keeps the customer-service setup for the visible fragment only.
        if(!my_hidden){
            HomeManager.initKefu(getActivity());
        }

        // Account info is requested only when the stored login flag equals exactly 1. Any other
        // value skips the request and the news-icon refresh that follows it. This reuses the
        // callback assigned in initView.
        if(SpUtils.getIslogin()== 1){
            // 请求个人信息
            presenter.account_info(iaccount_info_iView);
        }
    }



    @OnClick({
            R.id.iv_topright_kefu,R.id.iv_topright_kefu_tag,
            // 扫一扫
            R.id.iv_topright_scan
            // 消息
            ,R.id.iv_topright_news
            ,R.id.cl_kctx
            ,R.id.tv_kcgm_ckqb
            ,R.id.cl_0yg
            ,R.id.cl_rhsk
            ,R.id.cl_gywm
            // 分享按钮
            ,R.id.iv_topright_share,R.id.iv_topright_share_tag})
    public void onClick(View view) {
        // The share icon and its tag share one branch, and so do the customer-service icon and its
        // tag, so both views in each pair act the same. An id without a case does nothing.
        switch (view.getId()) {
            case R.id.iv_topright_share_tag:
            case R.id.iv_topright_share:
                // 点击了分享按钮
                HomeManager.click_share(getActivity());
                break;

            case R.id.cl_0yg:
                // 点击了0元购
                HomeManager.click_aike_0yg(getActivity());

                break;

            case R.id.cl_gywm:
                HomeManager.click_gywm(getActivity());
                break;

            case R.id.cl_kctx:
                HomeManager.click_kctx(getActivity());
                break;
            case R.id.cl_rhsk:
                HomeManager.click_rhsk(getActivity());

                break;

            case R.id.iv_topright_kefu_tag:
            case R.id.iv_topright_kefu:
                // 显示客服dialog
                CommonManager.show_Dialog_Kefu(getFragmentManager());
                break;

            case R.id.iv_topright_news:
                CMd.Syo("消息="+"点击触发");
                HomeManager.click_news(getActivity());
                break;

            case R.id.iv_topright_scan:
                HomeManager.click_scan(getActivity());
                break;

            case R.id.tv_kcgm_ckqb:
                // goumai_type is passed on so the full list opens with the same type the buy-list
                // preview in initView requested.
                Aike_GouMai_Activity.Launch(getActivity(),goumai_type);
                break;


        }
    }


    /**
     * Eight fixed entries are appended in display order. With the two-column grid, "动画音乐剧" and
     * "练歌房" form the first row.
     */
    private void initList_xxnr() {
        // 动画音乐剧
        UIXXnr_Model a1=new UIXXnr_Model();
        a1.setImageId(R.mipmap.home_xxnr_bg_1);
        a1.setName("动画音乐剧");
        a1.setContent("通过精彩的原创动画音乐剧和趣味音乐AI课，培养孩子音乐学习兴趣");
        xxnrList.add(a1);

        // 练歌房
        UIXXnr_Model b1=new UIXXnr_Model();
        b1.setImageId(R.mipmap.home_xxnr_bg_2);
        b1.setName("练歌房");
        b1.setContent("通过歌曲引导教唱练习发音和练习视唱练耳固定音高");
        xxnrList.add(b1);

        // 声乐大世界
        UIXXnr_Model c1=new UIXXnr_Model();
        c1.setImageId(R.mipmap.home_xxnr_bg_3);
        c1.setName("声乐大世界");
        c1.setContent("让孩子在生动有趣的故事情景中学习专业的声乐技巧练习");
        xxnrList.add(c1);


        // 节奏挑战
        UIXXnr_Model d1=new UIXXnr_Model();
        d1.setImageId(R.mipmap.home_xxnr_bg_4);
        d1.setName("节奏挑战");
        d1.setContent("通过音符与动画模拟的结合来学习音符的节奏");
        xxnrList.add(d1);

        // 乐理课堂
        UIXXnr_Model e1=new UIXXnr_Model();
        e1.setImageId(R.mipmap.home_xxnr_bg_5);
        e1.setName("乐理课堂");
        e1.setContent("用少儿方式学习专业的乐理知识在趣味中快速掌握知识");
        xxnrList.add(e1);


        // 音乐游戏	完美的结合在玩游戏的同时训练音乐基础素养

        UIXXnr_Model g1=new UIXXnr_Model();
        g1.setImageId(R.mipmap.home_xxnr_bg_6);
        g1.setName("音乐游戏");
        g1.setContent("游戏与音乐完美的结合在玩游戏的同时训练音乐基础素养");
        xxnrList.add(g1);

        // 赏析课堂	改编自世界各地的民歌民曲，让小朋友了解各国的音乐特点。

        UIXXnr_Model h1=new UIXXnr_Model();
        h1.setImageId(R.mipmap.home_xxnr_bg_7);
        h1.setName("赏析课堂");
        h1.setContent("改编自世界各地的民歌民曲，让小朋友了解各国的音乐特点。");
        xxnrList.add(h1);


        // 综合练习	在学习的最后，进行趣味式的问答，加深小朋友学习的印象

        UIXXnr_Model i1=new UIXXnr_Model();
        i1.setImageId(R.mipmap.home_xxnr_bg_8);
        i1.setName("综合练习");
        i1.setContent("在学习的最后，进行趣味式的问答，加深小朋友学习的印象");
        xxnrList.add(i1);


        // The list already belongs to the adapter, and resetting it makes the adapter redraw with
        // the entries just added.
        xxnrAdapter.setNewData(xxnrList);
    }



    /**
     * Six image-only entries fill the two-column grid as three rows. No text is set.
     */
    private void initList_skcj() {

        // 1
        UISKCJ_Model a1=new UISKCJ_Model();
        a1.setImageId(R.mipmap.home_skcj_1);
        skcjList.add(a1);
        // 2
        UISKCJ_Model b1=new UISKCJ_Model();
        b1.setImageId(R.mipmap.home_skcj_2);
        skcjList.add(b1);
        // 3
        UISKCJ_Model c1=new UISKCJ_Model();
        c1.setImageId(R.mipmap.home_skcj_3);
        skcjList.add(c1);
        // 4
        UISKCJ_Model d1=new UISKCJ_Model();
        d1.setImageId(R.mipmap.home_skcj_4);
        skcjList.add(d1);
        // 5
        UISKCJ_Model e1=new UISKCJ_Model();
        e1.setImageId(R.mipmap.home_skcj_5);
        skcjList.add(e1);
        // 6

        UISKCJ_Model g1=new UISKCJ_Model();
        g1.setImageId(R.mipmap.home_skcj_6);
        skcjList.add(g1);


        // This resets the adapter's own list so the new items are drawn.
        skcjAdapter.setNewData(skcjList);
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is forwarded to CommonManager with the title list, the title adapter
        // and vpKecheng, so title selection and the shown page are decided there.
        CommonManager.selectGamesTitlePosition(position,titleArrayList,commonTitleAdapter,vpKecheng);

    }

  // 在ViewPage变化时
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    /**
     * The pager is sent to the selected page with a smooth scroll.
     */
    @Override
    public void onPageSelected(int position) {
        // 设置当前界面
        vpKecheng.setCurrentItem(position,true);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * Starts false, so a fragment that has never received onHiddenChanged is treated as visible by
     * onResume and selectMode.
     */
    private boolean my_hidden = false;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is stored before anything else, so onResume and selectMode see the new state
        // even if the setup below fails.
        my_hidden = hidden;
        CMd.Syo("界面状态改变=onHiddenChanged=AIKeFragment="+hidden);
        // 重新动态设置客服
        if(!hidden){
            // Becoming visible again re-runs the customer-service setup, just as onResume does for
            // a visible fragment.
            HomeManager.initKefu(getActivity());
        }
    }


    /**
     * Both banner and banner2 register this listener. The position indexes imgList for the top
     * banner and imgList2 for the second, so each list must be filled in the order its banner
     * shows its images, or get(position) goes out of range.
     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // 点击了banner轮播图中的图片
        ArrayList<OnLineImgInfo> list = (banner == this.banner) ? imgList : imgList2;
        // For example, a tap on the third image of banner2 reads imgList2.get(2) and passes its
        // web URL with the flag 1.
        CommonManager.jump_url_goumai(getActivity(),list.get(position).getWebUrl(),1);
    }







    /**
     * Runs on the main thread, so the branches below can touch views and start activities
     * directly. Each message is compared by string equality against literals, so a null message
     * matches no branch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage eventMessage) {
        CMd.Syo("当前最外层接口接收数据="+"AIKeFragment="+eventMessage.getMessage());
        // 接受到接口信息
        if ("eventbus_download_video_finish_aikefragment".equals(eventMessage.getMessage()) && !my_hidden) {
            // 下载完成后播放（本页在后台时由可见的直播课页播放）
            CMd.Syo("判断了文件="+"说明是下载完成");
            // HomeManager.isVideoHengPin picks the player: false opens the portrait activity and
            // true opens the landscape one. The flag is read when the message arrives.
            if(!HomeManager.isVideoHengPin){
                //如果不是横屏 说明是竖屏
                Only_FullScreen_Portrait_Activity.Launch(getActivity());
            }else {
                Only_FullScreen_Landscape_Activity.Launch(getActivity());
            }
        } else if("eventbus_kefu_opendialog".equals(eventMessage.getMessage())) {
            // 停止客服服务并打开客服dialog
            ServiceManager.stopService_kefu(getActivity());
            CommonManager.show_Dialog_Kefu(getFragmentManager());

        } else if("eventbus_main_refresh_userinfo".equals(eventMessage.getMessage())) {
            // 刷新消息按钮状态
            CMd_Res.refresh_btn_news_state(ivToprightNews);

        }

    }
}
