/*
 * Shows a banner, a hot-column drop-down and four fragment pages in a ViewPager with a tab strip.
 * initView builds the fragments, the tabs and a popup holding a LabelsView, then asks the server
 * for banner images and hot columns; the replies arrive in onReceivedData, told apart by their Api
 * constant. Choosing a label posts the column id on the LiveEventBus "label" channel instead of
 * calling the fragments, while the to-top button calls setTop on all four fragments. An arrow
 * image rotates open and back as the popup shows and dismisses, with floatfromDegrees carrying the
 * angle between calls.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.HotColumn;
import com.alverio.qqytzb.bean.LiveBannerList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.fragment.livelistFragment.EndedLiveFragment;
import com.alverio.qqytzb.ui.fragment.livelistFragment.LiveBroadcastFragment;
import com.alverio.qqytzb.ui.fragment.livelistFragment.PrecastFragment;
import com.alverio.qqytzb.ui.fragment.livelistFragment.VideoListFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.CommonPopupWindow;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.LiveList_Banner)
    Banner mLiveListBanner;
    @BindView(R.id.LiveList_xTab)
    XTabLayout mLiveListXTab;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.LiveList_Vp)
    ViewPager mLiveListVp;
    @BindView(R.id.LL_HotColumn)
    LinearLayout mLLHotColumn;
    @BindView(R.id.Img_right)
    ImageView mImgRight;
    @BindView(R.id.Img_ToTop)
    ImageView mImgToTop;
    private CommonPopupWindow mPopupWindow;
    /**
     * Last hot-column reply; label positions from the popup index into its list.
     */
    private HotColumn mHotColumn;
    private String mTitle;
    private ArrayList<BaseFragment> mFragmentList;
    private VideoListFragment mVideoListFragment;
    private LiveBroadcastFragment mLiveBroadcastFragment;
    private EndedLiveFragment mEndedLiveFragment;
    private PrecastFragment mPrecastFragment;
    /**
     * Label view inside the popup, filled with column names once the column reply succeeds.
     */
    private LabelsView mLabelView;
    private String[] mTitles;

    public static void startToActivity(Context context, String title) {
        context.startActivity(new Intent(context, LiveListActivity.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        if (Utils.isEmpty(mTitle)) {
            setTitleText("源头直播");
        } else {
            setTitleText(mTitle);
        }

        mStateLayout.showLoadingView();

        // Titles are matched to mFragmentList by index, so the live fragment is added first, then
        // video, ended and precast, to line up with them.
        mTitles = new String[]{"直播中", "视频", "已结束", "预播中"};
        mFragmentList = new ArrayList<>();
        mVideoListFragment = VideoListFragment.newInstance();
        mLiveBroadcastFragment = LiveBroadcastFragment.newInstance();
        mEndedLiveFragment = EndedLiveFragment.newInstance();
        mPrecastFragment = PrecastFragment.newInstance();

        mFragmentList.add(mLiveBroadcastFragment);
        mFragmentList.add(mVideoListFragment);
        mFragmentList.add(mEndedLiveFragment);
        mFragmentList.add(mPrecastFragment);


        mLiveListVp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragmentList, mTitles));
        mLiveListXTab.setupWithViewPager(mLiveListVp);

        getBanner();

        // The popup is built only once per instance, so a repeat initView keeps the existing one.
        if (mPopupWindow == null) {
            CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_hot_column, null, false);
            mLabelView = contentView.findViewById(R.id.labels);
            mLabelView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Any change, select or deselect, closes the popup; only a selection posts.
                    mPopupWindow.dismiss();
                    // Before the column reply arrives mHotColumn is null and nothing is posted;
                    // position indexes the same list the labels were built from in onReceivedData.
                    if (isSelect && mHotColumn != null) {
                        LiveEventBus.get("label").post(mHotColumn.getResult().getLists().get(position).getId());
                    }
                }
            });
            mPopupWindow = builder.setView(contentView)
                    .create();
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal turns the arrow to 359 degrees, which startAnim then treats as
                    // being back at rest.
                    startAnim(359);
                }
            });
        }


        RetrofitService.getInstance().LiveHotColumn(this);
    }

    public void getBanner() {
        RetrofitService.getInstance().LiveBannerList(this);
    }

    public void loadBanner(List<String> Images) {
        mLiveListBanner.updateBannerStyle(6);
        mLiveListBanner.setPages(Images, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CustomViewHolder();
            }
        })
                .setAutoPlay(true)
                .setDelayTime(3 * 1000)
                .start();
    }

    /**
     * Start angle for the next rotation: 0 at rest, 90 while the popup is open.
     */
    float floatfromDegrees;

    /**
     * Rotates mImgRight about its centre from floatfromDegrees to toDegrees over 500 ms and keeps
     * the end pose. For example, opening runs 0 to 90 and stores 90; dismissing runs 90 to 359 and
     * stores 0, which looks almost the same as 359, so the next open starts from rest.
     */
    public void startAnim(int toDegrees) {
        RotateAnimation animation = new RotateAnimation(floatfromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        mImgRight.startAnimation(animation);

        if (359 == toDegrees) {
            floatfromDegrees = 0;
        } else {
            floatfromDegrees = toDegrees;
        }
    }

    @Override
    public void onReceivedData(int Api, Object response, int error) {
        if (Api == RetrofitService.Api_LiveBannerList) {
            // The banner reply ends the loading state whatever its error code.
            mStateLayout.showContentView();
            LiveBannerList mLiveBannerList = (LiveBannerList) response;
            if ("SUCCESS".equals(mLiveBannerList.getError_code())) {
                List<String> Images = new ArrayList<>();
                for (int i = 0; i < mLiveBannerList.getResult().getLists().size(); i++) {
                    Images.add(mLiveBannerList.getResult().getLists().get(i).getUrl());
                }
                loadBanner(Images);
            }
        } else if (Api == RetrofitService.Api_LiveHotColumn) {
            mHotColumn = (HotColumn) response;
            if ("SUCCESS".equals(mHotColumn.getError_code())) {
                // Label text is the column name in list order, so a label's position equals its
                // list index.
                List<String> mLabels = new ArrayList<>();
                for (HotColumn.ResultBean.ListsBean bean:mHotColumn.getResult().getLists()) {
                    mLabels.add(bean.getName());
                }
                mLabelView.setLabels(mLabels);
            }
        }
    }

    @Override
    public void onRequestEnd(int Api, Object response) {

    }

    @OnClick({R.id.LL_HotColumn, R.id.Img_ToTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_HotColumn:
                // Shows the popup under the hot-column row and turns the arrow to 90 degrees.
                mPopupWindow.showAsDropDown(mLLHotColumn);
                startAnim(90);
                break;
            case R.id.Img_ToTop:
                // Every tab's fragment is scrolled up, not only the visible one.
                mVideoListFragment.setTop();
                mLiveBroadcastFragment.setTop();
                mEndedLiveFragment.setTop();
                mPrecastFragment.setTop();

                break;
        }
    }
}
