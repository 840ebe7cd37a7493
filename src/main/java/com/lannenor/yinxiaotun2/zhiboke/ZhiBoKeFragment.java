/*
 * Builds a scrolling live-class page: two image banners and four video slots filled from an ad
 * request, two locally built grids of teacher and student-case cards, and a course list with
 * horizontal category titles filled from a purchase-list request. initView wires every
 * RecyclerView to its adapter and field list before sending both presenter requests, whose
 * callbacks hand those lists and adapters to HomeManager. Later, EventBus messages switch the
 * shown course category by index into all_kcgmList, refresh the news icon or open a full-screen
 * video. The my_hidden flag, set only by onHiddenChanged, gates customer-service setup and the
 * video launch.
 */
package com.lannenor.yinxiaotun2.zhiboke;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.Aike_GouMai_Activity;
import com.lannenor.yinxiaotun2.aike.Only_FullScreen_Landscape_Activity;
import com.lannenor.yinxiaotun2.aike.Only_FullScreen_Portrait_Activity;
import com.lannenor.yinxiaotun2.aike.model.OnLineImgInfo;
import com.lannenor.yinxiaotun2.aike.model.UIAike_Goumai_Model;
import com.lannenor.yinxiaotun2.aike.model.UIHomeVideoModel;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iget_app_picture;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.HomeManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_picture_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_buy_list_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.zhiboke.adapter.ZB_KCGM_Title_Adapter;
import com.lannenor.yinxiaotun2.zhiboke.adapter.ZB_XSAL_Adapter;
import com.lannenor.yinxiaotun2.zhiboke.adapter.ZB_ZYSZTD_Adapter;
import com.lannenor.yinxiaotun2.zhiboke.adapter.Zhiboke_Goumai_Adapter_2;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_KCGM_Title_Model;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_XSAL_Model;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_ZYSZTD_Model;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播课
 */
public class ZhiBoKeFragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, XBanner.OnItemClickListener {

    @BindView(R.id.iv_topright_kefu_tag)
    ImageView ivToprightKefuTag;
    @BindView(R.id.iv_topright_kefu)
    ImageView ivToprightKefu;
    @BindView(R.id.iv_topright_news)
    ImageView ivToprightNews;
    @BindView(R.id.iv_topright_scan)
    ImageView ivToprightScan;
    @BindView(R.id.iv_topright_share_tag)
    ImageView ivToprightShareTag;
    @BindView(R.id.iv_topright_share)
    ImageView ivToprightShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;

    @BindView(R.id.tv_zysztd_title)
    TextView tvZysztdTitle;
    @BindView(R.id.tv_zysztd_desc)
    TextView tvZysztdDesc;
    @BindView(R.id.cl_zysztd)
    ConstraintLayout clZysztd;
    @BindView(R.id.rl_zysztd)
    RecyclerView rlZysztd;

    @BindView(R.id.tv_rhsk)
    TextView tvRhsk;
    @BindView(R.id.iv_rhsk)
    ImageView ivRhsk;
    @BindView(R.id.cl_rhsk)
    ConstraintLayout clRhsk;

    @BindView(R.id.iv_gywm)
    ImageView ivGywm;
    @BindView(R.id.tv_gywm)
    TextView tvGywm;
    @BindView(R.id.cl_gywm)
    ConstraintLayout clGywm;

    @BindView(R.id.iv_kctx)
    ImageView ivKctx;
    @BindView(R.id.tv_kctx)
    TextView tvKctx;
    @BindView(R.id.cl_kctx)
    ConstraintLayout clKctx;

    @BindView(R.id.tv_xsal)
    TextView tvXsal;
    @BindView(R.id.rl_xsal)
    RecyclerView rlXsal;

    @BindView(R.id.iv_kcgm_ckqb)
    ImageView ivKcgmCkqb;
    @BindView(R.id.tv_kcgm_ckqb)
    TextView tvKcgmCkqb;

    @BindView(R.id.iv_0yg)
    ImageView iv0yg;
    @BindView(R.id.tv_0yg)
    TextView tv0yg;
    @BindView(R.id.tv_0yg_tag)
    TextView tv0ygTag;
    @BindView(R.id.cl_0yg)
    ConstraintLayout cl0yg;
    @BindView(R.id.tv_0yg_1)
    TextView tv0yg1;

    @BindView(R.id.rl_kecheng)
    RecyclerView rlKecheng;

    @BindView(R.id.banner2)
    XBanner banner2;

    @BindView(R.id.tv_kthd)
    TextView tvKthd;
    @BindView(R.id.ll_4_icon)
    LinearLayout ll4Icon;
    @BindView(R.id.cl_2_banner)
    ConstraintLayout cl2Banner;
    @BindView(R.id.tv_kcgm_title)
    TextView tvKcgmTitle;
    @BindView(R.id.rl_kcgm_title)
    RecyclerView rlKcgmTitle;

    @BindView(R.id.cl_kcgm)
    ConstraintLayout clKcgm;


    /**
     * Image entries for the first banner; initView passes this list to HomeManager in the ad
     * callback, and onItemClick reads it by the tapped position.
     */
    private ArrayList<OnLineImgInfo> imgList = new ArrayList<>();


    /**
     * Image entries for banner2, read the same way by onItemClick when the tap comes from a banner
     * other than the first.
     */
    private ArrayList<OnLineImgInfo> imgList2 = new ArrayList<>();


    /**
     * List handed to kcgmAdapter in initView; after a category switch in selectMode the adapter
     * shows an inner list of all_kcgmList instead, so this field no longer mirrors what is on
     * screen.
     */
    private List<UIAike_Goumai_Model> kcgmList = new ArrayList<>();
    private Zhiboke_Goumai_Adapter_2 kcgmAdapter;

    /**
     * One course list per category title; selectMode picks an inner list with the same index it
     * uses to mark a title selected in kcgmTtileList, so both lists must keep the same order.
     */
    private List<List<UIAike_Goumai_Model>> all_kcgmList = new ArrayList<>();


    private List<UIZB_ZYSZTD_Model> zysztdList = new ArrayList<>();
    private ZB_ZYSZTD_Adapter zysztdAdapter;


    private List<UIZB_XSAL_Model> xsalList = new ArrayList<>();
    private ZB_XSAL_Adapter xsalAdapter;

    /**
     * Category titles shown in rlKcgmTitle; each entry's select flag is rewritten by selectMode.
     */
    private List<UIZB_KCGM_Title_Model> kcgmTtileList = new ArrayList<>();
    /**
     * Adapter for the title strip; selectMode calls setNewData on it with the same list after
     * changing the select flags.
     */
    private ZB_KCGM_Title_Adapter kcgmTtileAdapter;


    /**
     * Callback for the purchase-list request, created in initView and kept in this field.
     */
    private Iget_buy_list_IView iget_buy_list_iView;
    /**
     * Sent as the third argument of get_buy_list (as the string "4") and passed to
     * Aike_GouMai_Activity.Launch by the view-all button, so changing it changes both the request
     * for this page and the full list that opens.
     */
    private int goumai_type = 4;

    @BindView(R.id.cl_ljyxtzbsyk)
    ConstraintLayout clLjyxtzbsyk;

    @Override
    protected void initPresenter() {
        // The fragment is passed for two of the constructor's parameters, and init() runs right
        // after construction.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @BindView(R.id.cl_ljyxtzbsyk_video_1)
    ConstraintLayout clLjyxtzbsykVideo1;
    @BindView(R.id.iv_ljyxtzbsyk_video_1)
    RoundAngleImageView ivLjyxtzbsykVideo1;
    @BindView(R.id.tv_ljyxtzbsyk_video_1_name)
    TextView tvLjyxtzbsykVideo1Name;
    @BindView(R.id.iv_ljyxtzbsyk_video_1_play)
    ImageView ivLjyxtzbsykVideo1Play;
    @BindView(R.id.cl_ljyxtzbsyk_video_2)
    ConstraintLayout clLjyxtzbsykVideo2;
    @BindView(R.id.iv_ljyxtzbsyk_video_2)
    RoundAngleImageView ivLjyxtzbsykVideo2;
    @BindView(R.id.tv_ljyxtzbsyk_video_2_name)
    TextView tvLjyxtzbsykVideo2Name;
    @BindView(R.id.cl_ljyxtzbsyk_video_3)
    ConstraintLayout clLjyxtzbsykVideo3;
    @BindView(R.id.iv_ljyxtzbsyk_video_3)
    RoundAngleImageView ivLjyxtzbsykVideo3;
    @BindView(R.id.tv_ljyxtzbsyk_video_3_name)
    TextView tvLjyxtzbsykVideo3Name;
    @BindView(R.id.iv_ljyxtzbsyk_video_3_play)
    ImageView ivLjyxtzbsykVideo3Play;
    @BindView(R.id.cl_ljyxtzbsyk_video_4)
    ConstraintLayout clLjyxtzbsykVideo4;
    @BindView(R.id.iv_ljyxtzbsyk_video_4)
    RoundAngleImageView ivLjyxtzbsykVideo4;
    @BindView(R.id.tv_ljyxtzbsyk_video_4_name)
    TextView tvLjyxtzbsykVideo4Name;
    @BindView(R.id.iv_ljyxtzbsyk_video_4_play)
    ImageView ivLjyxtzbsykVideo4Play;
    @BindView(R.id.iv_ljyxtzbsyk_video_2_play)
    ImageView ivLjyxtzbsykVideo2Play;

    @BindView(R.id.tv_content_ljyxtzbsyk)
    TextView tvContentLjyxtzbsyk;
    @BindView(R.id.tv_title_ljyxtzbsyk)
    TextView tvTitleLjyxtzbsyk;


    /**
     * Four slot models, one per video entry, built in initView and passed to HomeManager with the
     * ad response.
     */
    private List<UIHomeVideoModel> uiHomeVideoModelList = new ArrayList<>();

    /**
     * The arguments bundle is empty; nothing in this fragment reads arguments.
     */
    public static ZhiBoKeFragment newInstance() {
        Bundle bundle = new Bundle();
        ZhiBoKeFragment fragment = new ZhiBoKeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Order inside matters: each list field is replaced and its adapter built before anything
     * fills it, and both requests are sent last, so their callbacks find the adapters and the four
     * video models ready.
     */
    @Override
    public void initView() {

        // These three sections are shown from the first layout rather than waiting for the ad
        // response.
        banner.setVisibility(View.VISIBLE);
        cl2Banner.setVisibility(View.VISIBLE);
        clLjyxtzbsyk.setVisibility(View.VISIBLE);


        /**
         * banner广告点击监听
         */
        banner.setOnItemClickListener(this);
        // Both banners share this fragment's onItemClick, which picks the list of the banner tapped.
        banner2.setOnItemClickListener(this);


        ivGywm.setImageResource(R.mipmap.zhiboke_icon_gywm);
        tvGywm.setText("classin下载");

        /**
         * 课程
         */
        kcgmList = new ArrayList<>();
        // The field was just replaced with a new list and the adapter is built on that same list,
        // so HomeManager later receives a matching kcgmList and kcgmAdapter.
        kcgmAdapter = new Zhiboke_Goumai_Adapter_2(kcgmList, getActivity());
        // A one-column grid lays the courses out as a vertical list.
        rlKecheng.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rlKecheng.setAdapter(kcgmAdapter);

        /**
         * 初始化页面数据
         */
        kcgmAdapter.setNewData(kcgmList);


        /**
         * 师资团队
         */
        zysztdList = new ArrayList<>();
        zysztdAdapter = new ZB_ZYSZTD_Adapter(zysztdList, getActivity());
        // Teacher cards go two per row; the four entries give two rows.
        rlZysztd.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rlZysztd.setAdapter(zysztdAdapter);
        /**
         * 初始化页面数据
         */
        zysztdAdapter.setNewData(zysztdList);
        // Must run after the adapter is created, because initList_zysztd ends with
        // zysztdAdapter.setNewData.
        initList_zysztd();


        /**
         * 学生案例
         */
        xsalList = new ArrayList<>();
        xsalAdapter = new ZB_XSAL_Adapter(xsalList, getActivity());
        // Two per row; the six student-case images fill three rows.
        rlXsal.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rlXsal.setAdapter(xsalAdapter);
        /**
         * 初始化页面数据
         */
        xsalAdapter.setNewData(xsalList);
        // Same ordering need as the teacher grid: xsalAdapter must exist before initList_xsal
        // calls it.
        initList_xsal();


        /**
         * 分类标题
         */
        kcgmTtileList = new ArrayList<>();
        kcgmTtileAdapter = new ZB_KCGM_Title_Adapter(kcgmTtileList, getActivity());
        // Titles scroll sideways; false keeps start-to-end order, so index 0 is the first title at
        // the start.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rlKcgmTitle.setLayoutManager(linearLayoutManager);

        rlKcgmTitle.setAdapter(kcgmTtileAdapter);
        kcgmTtileAdapter.setNewData(kcgmTtileList);


        /**
         * 四个视频入口
         */
        uiHomeVideoModelList = new ArrayList<>();

        // Each model bundles the image, container and name label of one slot; the list order, slot
        // 1 to slot 4, is the order HomeManager receives.
        UIHomeVideoModel model = new UIHomeVideoModel();
        model.setImageView(ivLjyxtzbsykVideo1);
        model.setConstraintLayout(clLjyxtzbsykVideo1);
        model.setTextView(tvLjyxtzbsykVideo1Name);
        uiHomeVideoModelList.add(model);

        UIHomeVideoModel model1 = new UIHomeVideoModel();
        model1.setImageView(ivLjyxtzbsykVideo2);
        model1.setConstraintLayout(clLjyxtzbsykVideo2);
        model1.setTextView(tvLjyxtzbsykVideo2Name);
        uiHomeVideoModelList.add(model1);

        UIHomeVideoModel model2 = new UIHomeVideoModel();
        model2.setImageView(ivLjyxtzbsykVideo3);
        model2.setConstraintLayout(clLjyxtzbsykVideo3);
        model2.setTextView(tvLjyxtzbsykVideo3Name);
        uiHomeVideoModelList.add(model2);

        UIHomeVideoModel model3 = new UIHomeVideoModel();
        model3.setImageView(ivLjyxtzbsykVideo4);
        model3.setConstraintLayout(clLjyxtzbsykVideo4);
        model3.setTextView(tvLjyxtzbsykVideo4Name);
        uiHomeVideoModelList.add(model3);




        /**
         * 获取广告接口数据
         */
        presenter.get_app_picture("7", new Iget_app_picture_IView() {
            @Override
            public void Iget_app_picture_Success(Iget_app_picture iget_app_picture) {


                // imgList, imgList2, both banners and cl2Banner go to HomeManager here;
                // onItemClick later indexes imgList or imgList2 by the tapped position, so what
                // HomeManager leaves in them decides each banner tap's link.
                HomeManager.show_get_app_picture_List(getActivity(), iget_app_picture
                        , imgList, imgList2
                        , banner, cl2Banner, banner2
                        , uiHomeVideoModelList);


            }
        });


        /**
         * 获取课程购买列表数据
         */
        iget_buy_list_iView = new Iget_buy_list_IView() {
            // Rendering of both the title strip and the course list happens in HomeManager, which
            // is given clKcgm and rlKcgmTitle along with the lists and adapters.
            @Override
            public void get_buy_list_Success(Iget_buy_list iget_buy_list) {
                // Logs the whole response through its toString before it is rendered.
                CMd.Syo("当前购买列表数据=直播课=" + iget_buy_list.toString());

                /**
                 * 处理标题和内容列表数据
                 */
                HomeManager.show_show_get_app_picture_List_zhiboke(getActivity(), clKcgm, iget_buy_list
                        , kcgmTtileList, kcgmTtileAdapter, all_kcgmList, kcgmList
                        , kcgmAdapter, rlKcgmTitle);

            }
        };
        // A fresh empty raw map is passed as the request's extra parameters; the first two
        // arguments are fixed strings and the third is goumai_type turned into text.
        HashMap map = new HashMap();
        ((CommonFragmentPresenter) presenter).get_buy_list("4", "1", goumai_type + "", map, iget_buy_list_iView);

    }


    /**
     * banner
     */
    private void initBanner() {

        /**
         * 设置banner图片数据
         */
        for (int position = 0; position < 5; position++) {
            imgList.add(new OnLineImgInfo("", ""));
        }
        banner.setBannerData(imgList);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.lgf_bg)
                        .error(R.mipmap.lgf_bg).centerCrop();
                Glide.with(mActivity)
                        .load(((OnLineImgInfo) model).getXBannerUrl())
                        .apply(options)
                        .into((ImageView) view);
            }
        });

        //banner点击回调
        banner.setOnItemClickListener(this);

        /**
         * 设置banner图片数据
         */
        banner2.setBannerData(imgList);
        banner2.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.lgf_bg)
                        .error(R.mipmap.lgf_bg).centerCrop();
                Glide.with(mActivity)
                        .load(((OnLineImgInfo) model).getXBannerUrl())
                        .apply(options)
                        .into((ImageView) view);
            }
        });

        //banner点击回调
        banner2.setOnItemClickListener(this);
    }


    /**
     * 师资团队
     */
    public void initList_zysztd() {
        // Appends four fixed cards, each with a drawable, a name, a title and a one-line content;
        // it never clears zysztdList, so a second call would show eight cards.
        UIZB_ZYSZTD_Model model = new UIZB_ZYSZTD_Model();
        model.setImageId(R.mipmap.zhiboke_zysztd_1);
        model.setName("赵雨");
        model.setTitle("儿童声乐教育老师");
        model.setContent("多年丰富教学经验");
        zysztdList.add(model);

        UIZB_ZYSZTD_Model model2 = new UIZB_ZYSZTD_Model();
        model2.setImageId(R.mipmap.zhiboke_zysztd_2);
        model2.setName("陈明");
        model2.setTitle("深圳大学声乐表演专业");
        model2.setContent("五年儿童声乐教学经验");
        zysztdList.add(model2);

        UIZB_ZYSZTD_Model model3 = new UIZB_ZYSZTD_Model();
        model3.setImageId(R.mipmap.zhiboke_zysztd_3);
        model3.setName("刘晓");
        model3.setTitle("声乐老师，沈阳音乐学院");
        model3.setContent("5年声乐教学经验");
        zysztdList.add(model3);

        UIZB_ZYSZTD_Model model4 = new UIZB_ZYSZTD_Model();
        model4.setImageId(R.mipmap.zhiboke_zysztd_4);
        model4.setName("周琳");
        model4.setTitle("长江大学音乐教育硕士");
        model4.setContent("4年声乐教学经验");
        zysztdList.add(model4);

        // Refreshes the adapter with the list it already holds, once all four appends are done.
        zysztdAdapter.setNewData(zysztdList);
    }

    /**
     * 学生案例
     */
    public void initList_xsal() {
        // Appends six image-only cards in drawable order 1 to 6; like initList_zysztd it appends
        // without clearing.
        UIZB_XSAL_Model model = new UIZB_XSAL_Model();
        model.setImageId(R.mipmap.zhiboke_xsal_1);
        xsalList.add(model);

        UIZB_XSAL_Model model2 = new UIZB_XSAL_Model();
        model2.setImageId(R.mipmap.zhiboke_xsal_2);
        xsalList.add(model2);

        UIZB_XSAL_Model model3 = new UIZB_XSAL_Model();
        model3.setImageId(R.mipmap.zhiboke_xsal_3);
        xsalList.add(model3);

        UIZB_XSAL_Model model4 = new UIZB_XSAL_Model();
        model4.setImageId(R.mipmap.zhiboke_xsal_4);
        xsalList.add(model4);

        UIZB_XSAL_Model model5 = new UIZB_XSAL_Model();
        model5.setImageId(R.mipmap.zhiboke_xsal_5);
        xsalList.add(model5);

        UIZB_XSAL_Model model6 = new UIZB_XSAL_Model();
        model6.setImageId(R.mipmap.zhiboke_xsal_6);
        xsalList.add(model6);

        // A single refresh after all six appends rather than one per item.
        xsalAdapter.setNewData(xsalList);
    }


    /**
     * 页面可见时初始化客服
     */
    @Override
    public void onResume() {
        // A fragment hidden by a transaction still gets onResume when its host resumes, so
        // customer-service setup is gated by my_hidden and runs only for the visible page.
        super.onResume();

        CMd.Syo("界面状态改变=onResume=ZhiBoKeFragment=" + my_hidden);
        if (!my_hidden) {
            /**
             * 初始化客服
             */
            HomeManager.initKefu(getActivity());
        }
    }


    /**
     * Starts false, so the first onResume sets up customer service; only onHiddenChanged updates
     * it.
     */
    private boolean my_hidden = false;

    /**
     * Fragment 切换 onHiddenChanged
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before the check so onResume and the video message handler see the latest state.
        // Example: switching to another tab gives true, so a later onResume skips initKefu.
        my_hidden = hidden;
        CMd.Syo("界面状态改变=onHiddenChanged=ZhiBoKeFragment=" + hidden);
        if (!my_hidden) {

            /**
             * 初始化客服
             */
            HomeManager.initKefu(getActivity());
        }

    }


    /**
     * 广告图片点击函数
     *
     * @param banner
     * @param model
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {

        /**
         * banner广告图标跳转
         */
        int mode = 1;
        // The parameter shadows the field, so this.banner is needed; a tap on any other banner,
        // including banner2, reads imgList2. Example: the third image of banner2 gives position 2
        // and imgList2.get(2).
        ArrayList<OnLineImgInfo> list = (banner == this.banner) ? imgList : imgList2;
        // The mode stays 1 for every banner tap; only the web URL of the picked entry varies.
        CommonManager.jump_url_goumai(getActivity(), list.get(position).getWebUrl(), mode);
    }

    @OnClick({R.id.iv_topright_kefu_tag, R.id.iv_topright_kefu, R.id.iv_topright_news, R.id.iv_topright_scan
            , R.id.iv_topright_share_tag, R.id.iv_topright_share
            , R.id.cl_rhsk, R.id.cl_gywm, R.id.cl_kctx, R.id.tv_kcgm_ckqb,
            R.id.cl_0yg})
    public void onClick(View view) {
        // Ids are grouped so paired icons, the kefu tag and kefu image or the share tag and share
        // image, run the same action.
        switch (view.getId()) {

            case R.id.iv_topright_kefu_tag:
            case R.id.iv_topright_kefu:
                /**
                 * 联系客服
                 */
                CommonManager.show_Dialog_Kefu(getFragmentManager());
                break;


            /**
             * 跳转通知界面
             */
            case R.id.iv_topright_news:
                HomeManager.click_news(getActivity());
                break;


            /**
             * 跳转扫一扫界面
             */
            case R.id.iv_topright_scan:
                HomeManager.click_scan(getActivity());
                break;

            /**
             * 跳转分享界面
             */
            case R.id.iv_topright_share_tag:
            case R.id.iv_topright_share:
                HomeManager.click_share(getActivity());
                break;


            case R.id.cl_rhsk:
                HomeManager.click_zhiboke_rhsk(getActivity());
                break;


            case R.id.cl_gywm:
                HomeManager.click_zhiboke_gywm(getActivity());
                break;


            case R.id.cl_kctx:
                HomeManager.click_zhiboke_kctx(getActivity());
                break;


            /**
             * 查看全部
             */
            case R.id.tv_kcgm_ckqb:
                // Opens the full purchase list with goumai_type, the same value used for this
                // page's request.
                Aike_GouMai_Activity.Launch(getActivity(), goumai_type);
                break;


            /**
             * 0元购
             */
            case R.id.cl_0yg:
                HomeManager.click_0yg(getActivity());
                break;

        }
    }

    /**
     * 其他界面接收消息，刷新当前界面页面数据
     *
     * @param message
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=ZhiBoKeFragment=" + message.getMessage());
        // Putting the literal first means a null message makes every equals return false, so no
        // branch runs.
        if ("eventbus_zhiboke_click_kcgm_title".equals(message.getMessage())) {
            int result = message.getValues();

            /**
             * 更新顶部标题布局数据
             */
            if (kcgmTtileList != null) {
                // Clears every title before marking one, so at most one stays selected. Example:
                // three titles and result 1 leave only index 1 selected.
                for (int i = 0; i < kcgmTtileList.size(); i++) {
                    kcgmTtileList.get(i).setSelect(false);
                }
                // An index past the end, such as 3 with three titles, leaves no title selected.
                if (result >= 0 && result < kcgmTtileList.size()) {
                    kcgmTtileList.get(result).setSelect(true);
                }
                kcgmTtileAdapter.setNewData(kcgmTtileList);
            }

            /**
             * 更新底部内容布局数据
             */
            if (all_kcgmList != null && all_kcgmList.size() > result) {
                // The adapter now shows the inner list for the chosen title instead of kcgmList;
                // the size check skips the switch when that index has no list, for example result
                // 2 with two lists.
                kcgmAdapter.setNewData(all_kcgmList.get(result));
            }


        } else if ("eventbus_main_refresh_userinfo".equals(message.getMessage())) {

            /**
             * 刷新通知状态
             */
            CMd_Res.refresh_btn_news_state(ivToprightNews);

        } else if ("eventbus_download_video_finish_aikefragment".equals(message.getMessage()) && !my_hidden) {
            // 本页的介绍视频下载完成（HomeManager 用的是 AI 课页的消息，AI 课页在后台或还没打开过时由本页播放）
            if (!HomeManager.isVideoHengPin) {
                // HomeManager.isVideoHengPin is read when the message arrives: false opens the
                // portrait player and true the landscape one, while the !my_hidden condition above
                // keeps a hidden instance from launching either.
                Only_FullScreen_Portrait_Activity.Launch(getActivity());
            } else {
                Only_FullScreen_Landscape_Activity.Launch(getActivity());
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        // The layout whose views the @BindView fields and @OnClick ids refer to.
        return R.layout.fragment_zhiboke;
    }
}
