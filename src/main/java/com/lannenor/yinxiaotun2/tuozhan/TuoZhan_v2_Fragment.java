/*
 * Hosts a three-page ViewPager, for song list, video works and audio works, above a horizontal
 * title strip. Page swipes and title taps both route through
 * CommonManager.selectGamesTitlePosition to keep the two in step. The EventBus subscriber turns
 * video-list clicks into either a direct player launch when the video is cached or a download
 * tagged with this fragment's finish message. When that finish message comes back, it picks the
 * player from SPZP_Data.zuopinType. Scroll-count messages decide how many of four placeholder
 * layouts are shown.
 */
package com.lannenor.yinxiaotun2.tuozhan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_Fragment;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;
import com.lannenor.yinxiaotun2.liangefang.LGF_SPZP_Fragment;
import com.lannenor.yinxiaotun2.liangefang.LGF_YPZP_Fragment;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.HomeManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_v2_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_BYLB_VideoActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing both OnPageChangeListener and OnItemClickListener lets swipes and title taps reach
 * the same sync call.
 */
public class TuoZhan_v2_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager2;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_topright_news)
    ImageView ivToprightNews;
    @BindView(R.id.iv_topright_scan)
    ImageView ivToprightScan;


    @BindView(R.id.iv_kge)
    ImageView ivKge;
    @BindView(R.id.tv_kege)
    TextView tvKege;


    @BindView(R.id.cl_kong1)
    ConstraintLayout clKong1;
    @BindView(R.id.cl_kong2)
    ConstraintLayout clKong2;
    @BindView(R.id.cl_kong3)
    ConstraintLayout clKong3;
    @BindView(R.id.cl_kong4)
    ConstraintLayout clKong4;


    /**
     * Handed to CommonPagerAdapter by reference. Index i here must match index i of
     * titleArrayList.
     */
    private ArrayList<Fragment> fragmentList;
    private CommonPagerAdapter commonPagerAdapter;//ViewPager适配器

    /**
     * One model per tab, where the boolean marks the selected one, and only the first starts as
     * true. The same list instance is given to the title adapter.
     */
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    private CommonTitle_v2_Adapter commonTitleAdapter;


    public static TuoZhan_v2_Fragment newInstance() {
        Bundle args = new Bundle();
        TuoZhan_v2_Fragment fragment = new TuoZhan_v2_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tuozhan_v2;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        // The adapter is created while the list is still empty. Titles and fragments are then
        // appended in pairs, so a title position always equals its page index.
        // notifyDataSetChanged runs before setAdapter.
        fragmentList = new ArrayList<>();
        viewPager2.addOnPageChangeListener(this);      //ViewPager添加页面改变监听
        commonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);   //设置ViewPager的适配器来管理Fragment
        //标签
        titleArrayList.add(new CommonTitleModel("歌曲列表", true));
        fragmentList.add(LGF_GQLB_Fragment.newInstance());
        titleArrayList.add(new CommonTitleModel("视频作品", false));
        fragmentList.add(LGF_SPZP_Fragment.newInstance());
        titleArrayList.add(new CommonTitleModel("音频作品", false));
        fragmentList.add(LGF_YPZP_Fragment.newInstance());
        commonPagerAdapter.notifyDataSetChanged();            //ViewPager适配器进行通知更新
        viewPager2.setOffscreenPageLimit(fragmentList.size());//预加载全部页面
        viewPager2.setAdapter(commonPagerAdapter);            //设置ViewPager的适配器

        commonTitleAdapter = new CommonTitle_v2_Adapter(getContext(), titleArrayList, 3);
        commonTitleAdapter.setOnItemClickListener(this);
        // Horizontal and non-reversed, so titles read left to right in the order they were added.
        rvTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);
        commonTitleAdapter.setNewData(titleArrayList);

        //消息按钮状态
        CMd_Res.refresh_btn_news_state(ivToprightNews);

        showData();
    }

    /**
     * The first onResume only sets this flag, and each later onResume calls showData again.
     */
    boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
        }else{
            showData();
        }
    }

    /**
     * Called when a show or hide transaction changes this fragment. On becoming visible it calls
     * the floating-window stop helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ServiceManager.stopService_kefu(getActivity());
        }
    }

    //-------------------------------------------------ViewPager切换-------------------------------------------------//
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        CMd.Syo("点击了练歌房的tab=" + position);
        // A swipe passes the page index. That works as a title index because the two lists were
        // filled in step.
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager2);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap passes the adapter position, which works as a page index for the same reason.
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager2);
    }


    @OnClick({R.id.iv_topright_news, R.id.iv_topright_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_topright_news:
                HomeManager.click_news(getActivity());
                break;
            case R.id.iv_topright_scan:
                HomeManager.click_scan(getActivity());
                break;
        }
    }

    /**
     * EventBus delivers on the main thread, so each branch can change views and start activities
     * directly.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=TuoZhan_v2_Fragment=" + message.getMessage());
        CMd.Syo("TuoZhan_v2_Fragment=下载完成参数=" + SPZP_Data.zuopinType);

        if ("eventbus_video_list_click".equals(message.getMessage())) {
            // Passes this fragment's own finish tag, the same string the next branch matches.
            KeChengManager.jump_video_download(getActivity(), "eventbus_download_video_finish_TuoZhanFragment");
        } else if ("eventbus_download_video_finish_TuoZhanFragment".equals(message.getMessage())) {
            // Any other zuopinType requests the download again with the same tag.
            if (SPZP_Data.zuopinType == -1) {
                //练歌房——歌曲列表
                LGF_GQLB_VideoActivity.Launch(getActivity());
            } else if (SPZP_Data.zuopinType == -2) {
                //小剧场
                XJC_BYLB_VideoActivity.Launch(getActivity());
            } else {
                KeChengManager.jump_video_download(getActivity(), "eventbus_download_video_finish_TuoZhanFragment");
            }
        } else if ("eventbus_video_list_liangefang_click".equals(message.getMessage())) {
            CMd.Syo("练歌房——歌曲列表点击=eventbus_video_list_liangefang_click");
            // Cached song-list videos open at once. Otherwise a download is queued that carries
            // the finish tag handled in the branch above.
            if (CacheVideoManager.is_cacheVideo_Url(User.ui_gqlb_model.getVideo_urlStr())) {
                CMd.Syo("缓存内容=当前存在");
                LGF_GQLB_VideoActivity.Launch(getActivity());
            } else {
                CacheVideoManager.add_Video_Data(getActivity(), User.ui_gqlb_model.getVideo_urlStr(), "eventbus_download_video_finish_TuoZhanFragment");
            }
        } else if ("eventbus_video_list_xiaojuchang_click".equals(message.getMessage())) {
            // Same cache check as the song-list branch, but for the theatre model's URL.
            if (CacheVideoManager.is_cacheVideo_Url(User.ui_bylb_model.getVideo_urlStr())) {
                CMd.Syo("缓存内容=当前存在");
                XJC_BYLB_VideoActivity.Launch(getActivity());
            } else {
                CacheVideoManager.add_Video_Data(getActivity(), User.ui_bylb_model.getVideo_urlStr(), "eventbus_download_video_finish_TuoZhanFragment");
            }
        } else if ("eventbus_lgf_gqlb_gundong_item".equals(message.getMessage())) {
            // The number of visible placeholders works out to 4 minus showNumber, clamped to 0..4.
            // For example, 2 leaves only clKong3 and clKong4, 0 or any negative shows all four,
            // and 4 or more shows none.
            int showNumber = message.getValues();
            if (showNumber > 3) {
                //全部隐藏
                clKong1.setVisibility(View.GONE);
                clKong2.setVisibility(View.GONE);
                clKong3.setVisibility(View.GONE);
                clKong4.setVisibility(View.GONE);
            } else if (showNumber == 3) {
                //只显示最后一个
                clKong1.setVisibility(View.GONE);
                clKong2.setVisibility(View.GONE);
                clKong3.setVisibility(View.GONE);
                clKong4.setVisibility(View.VISIBLE);
            } else if (showNumber == 2) {
                //显示后两个
                clKong1.setVisibility(View.GONE);
                clKong2.setVisibility(View.GONE);
                clKong3.setVisibility(View.VISIBLE);
                clKong4.setVisibility(View.VISIBLE);
            } else if (showNumber == 1) {
                //显示后三个
                clKong1.setVisibility(View.GONE);
                clKong2.setVisibility(View.VISIBLE);
                clKong3.setVisibility(View.VISIBLE);
                clKong4.setVisibility(View.VISIBLE);
            } else if (showNumber < 1) {
                //全部显示
                clKong1.setVisibility(View.VISIBLE);
                clKong2.setVisibility(View.VISIBLE);
                clKong3.setVisibility(View.VISIBLE);
                clKong4.setVisibility(View.VISIBLE);
            }
        }
    }


    private void showData() {
    }
}
