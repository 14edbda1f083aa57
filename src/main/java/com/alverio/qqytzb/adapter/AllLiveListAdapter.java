/*
 * Shows live entries in a RecyclerView, picking one of two row layouts per item from its isLive
 * value and whether it has a replay URL. Live rows get text, images, a click that opens
 * LiveActivity only when isLive is "1" or "3" and leave_status is "0", and a one-second timer per
 * like view that adds floating likes. Replay rows just open LiveVideoActivity on click. Timers are
 * tracked in times and stopped by setList, addList and clearTimer; useTime also stops the previous
 * timer of a view through its tag.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveAllList;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveVideoActivity;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AllLiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int LIVE = 1;
    public static final int END_LIVE = 2;
    List<LiveAllList.ResultBean.ListsBean> mList;
    Context mContext;
    /**
     * Drawable ids handed to addLikeImages on each live bind as the pictures of the floating
     * likes.
     */
    Integer[] images = {R.mipmap.img1_1, R.mipmap.img1_2, R.mipmap.img2_1, R.mipmap.img2_2,
            R.mipmap.img3_1, R.mipmap.img3_2, R.mipmap.img4_1, R.mipmap.img4_2,
            R.mipmap.img5_1, R.mipmap.img5_2};

    public AllLiveListAdapter(Context context) {
        this.mContext = context;
        // Starts empty so getItemCount returns 0 before any setList.
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, so a later addList appends into that same list.
     */
    public void setList(List<LiveAllList.ResultBean.ListsBean> list) {
        this.mList = list;
        // Stops every tracked timer but leaves it in times; rows that are rebound after the
        // refresh start a new one through useTime, which removes the stopped entry of their view.
        for (CountDownTimerSupport item : times) {
            if (item != null) {
                item.stop();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so mList must be mutable. The inserted range starts at the old size: 10
     * rows plus 5 new gives rows 10 to 14.
     */
    public void addList(List<LiveAllList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // Stops all timers, not only those of the new rows; a row starts ticking again only when
        // it is rebound.
        for (CountDownTimerSupport item : times) {
            if (item != null) {
                item.stop();
            }
        }
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than END_LIVE gets the live layout, including the default branch
        // below.
        switch (viewType) {
            case LIVE:
                return new ViewHolderLive(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommendlive, parent, false));
            case END_LIVE:
                return new ViewHolderEndLive(LayoutInflater.from(mContext).inflate(R.layout.item_liveend, parent, false));
        }
        return new ViewHolderLive(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommendlive, parent, false));
    }

    /**
     * The timers useTime started, at most one per like view; a rebind replaces its view's entry.
     */
    List<CountDownTimerSupport> times = new ArrayList<>();

    public void clearTimer() {
        for (CountDownTimerSupport item : times) {
            if (item != null) {
                item.stop();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured by the click listener below, so the click tests the status of the item bound at
        // this time.
        LiveAllList.ResultBean.ListsBean mBean = mList.get(position);

        if (holder instanceof ViewHolderLive) {
            ViewHolderLive live = (ViewHolderLive) holder;

            live.mImgCornerMark.setVisibility(View.GONE);
            // The count is inserted as text, e.g. nums "120" shows as "120观看".
            live.mTvNums.setText(String.format("%s观看", mBean.getNums()));
            live.mTvRegion.setText(mBean.getRegion());
            live.mTvShopName.setText(mBean.getTitle());
            live.mTvTitle.setText(mBean.getTitle());
            GlideUtils.setCircleImg(MyApp.context, mBean.getAvatar(), live.mImgAvatar);
            GlideUtils.setBannerImg(MyApp.context, mBean.getPic(), live.mPic);
            live.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same test as the visibility switch below: isLive "1" or "3" with
                    // leave_status "0" opens LiveActivity with the row's id; anything else shows a
                    // centered toast saying the host has not started broadcasting.
                    if (("1".equals(mBean.getIsLive()) || "3".equals(mBean.getIsLive()))
                            && "0".equals(mBean.getLeave_status())) {
                        LiveActivity.startToActivity(mContext, mList.get(position).getId());

                    } else {
                        ToastUtils.showToastCenter("主播暂未开播");
                    }


                }
            });
            GlideUtils.setLocalImg(MyApp.context, R.drawable.live, live.mImgGif);
            // Clears floating likes left on a recycled view by the previous row before the images
            // are set again.
            live.mLiveView.removeAllViews();
            live.mLiveView.addLikeImages(images);
            // Starts a new timer on every bind, recycled holders included; useTime stops the one
            // the view had.
            useTime(live.mLiveView);
            // Parsed as (not "1" and not "3") or leave_status not "0". For example isLive "1" with
            // leave_status "1" hides the like view and status group and shows Tv_status1; isLive
            // "3" with leave_status "0" shows the like view.
            if (!"1".equals(mBean.getIsLive()) && !"3".equals(mBean.getIsLive())
                    || !"0".equals(mBean.getLeave_status())) {
                live.mLiveView.setVisibility(View.GONE);
                live.mTvStatus1.setVisibility(View.VISIBLE);
                live.mLLStatus0.setVisibility(View.GONE);
            } else {
                live.mTvStatus1.setVisibility(View.GONE);
                live.mLLStatus0.setVisibility(View.VISIBLE);
                live.mLiveView.setVisibility(View.VISIBLE);
            }

            // Set in both branches, because a recycled holder may still show the mark from its
            // last row.
            if ("1".equals(mBean.getLimit())) {
                live.mImgCornerMark.setVisibility(View.VISIBLE);
            } else {
                live.mImgCornerMark.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderEndLive) {
            // Replay rows fill the same text fields, load the picture with setImg in place of
            // setBannerImg, and open LiveVideoActivity on click with no status check.
            ViewHolderEndLive live = (ViewHolderEndLive) holder;
            live.mTvNums.setText(String.format("%s观看", mBean.getNums()));
            live.mTvRegion.setText(mBean.getRegion());
            live.mTvShopName.setText(mBean.getTitle());
            live.mTvTitle.setText(mBean.getTitle());
            GlideUtils.setCircleImg(MyApp.context, mBean.getAvatar(), live.mImgAvatar);
            GlideUtils.setImg(MyApp.context, mBean.getPic(), live.mPic);
            live.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveVideoActivity.startToActivity(mContext, mList.get(position).getId());
                }
            });

        }


    }

    /**
     * Fields are filled by the generated ViewBinding when ButterKnife.bind runs in the
     * constructor, so they are set before any onBindViewHolder.
     */
    static class ViewHolderLive extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Img_gif)
        ImageView mImgGif;
        @BindView(R.id.LL_status0)
        RelativeLayout mLLStatus0;
        @BindView(R.id.Tv_status1)
        SuperTextView mTvStatus1;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_nums)
        SuperTextView mTvNums;
        @BindView(R.id.Tv_region)
        TextView mTvRegion;
        @BindView(R.id.Img_cornerMark)
        ImageView mImgCornerMark;
        @BindView(R.id.LL_Bottom)
        LinearLayout mLLBottom;
        @BindView(R.id.live_view)
        KsgLikeView mLiveView;

        ViewHolderLive(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the views the replay layout needs; it has no like view or status views, so the
     * live-only steps in onBindViewHolder skip it.
     */
    static class ViewHolderEndLive extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_nums)
        SuperTextView mTvNums;
        @BindView(R.id.Tv_region)
        TextView mTvRegion;
        @BindView(R.id.LL_Bottom)
        LinearLayout mLLBottom;

        ViewHolderEndLive(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // "1" is LIVE; "2" is END_LIVE only when m3u8_reurl is not empty by Utils.isEmpty. Every
        // other value, "3" included, falls through to LIVE. For example isLive "2" with an empty
        // replay URL gets a live row, which then shows Tv_status1 and the toast on click.
        switch (mList.get(position).getIsLive()) {
            case "1":
                return LIVE;
            case "2":
                if (!Utils.isEmpty(mList.get(position).getM3u8_reurl())) {
                    return END_LIVE;
                } else {
                    return LIVE;
                }
        }
        return LIVE;

    }


    // Adds a floating "like" to the view every second; the timer is kept so it can be stopped later.
    public void useTime(KsgLikeView liveView) {
        // The tag under R.id.live_view holds the timer this view last started, so a recycled view
        // finds its own old timer here.
        Object old = liveView.getTag(R.id.live_view);
        if (old instanceof CountDownTimerSupport) {
            ((CountDownTimerSupport) old).stop();
            times.remove(old);
        }
        // The callback captures this view, so every tick adds a favor to it until the timer is
        // stopped.
        CountDownTimerSupport CountDownTimerSupport = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                liveView.addFavor();
            }
        });
        CountDownTimerSupport.start();
        times.add(CountDownTimerSupport);
        // Tagged after start so the next useTime on this view stops and removes this timer.
        liveView.setTag(R.id.live_view, CountDownTimerSupport);


    }

}
