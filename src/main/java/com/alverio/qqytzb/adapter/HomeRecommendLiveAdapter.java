/*
 * Shows a list of LiveRecommendBean rows with viewer count, region, title, round avatar and cover;
 * tapping a row opens LiveActivity with that bean's id. Each bound row also starts a one-second
 * timer that animates its KsgLikeView. The timers are tracked in times and tied to their view by a
 * tag, so rebinding a view replaces its timer instead of adding another. Glide loads are cleared
 * when a row leaves the window and issued again when it returns.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveRecommendBean;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendLiveAdapter extends RecyclerView.Adapter<HomeRecommendLiveAdapter.ViewHolder> {
    Context mContext;
    /**
     * setList keeps the caller's list object itself, and addList appends to whatever list is
     * current.
     */
    List<LiveRecommendBean> mList;

    public HomeRecommendLiveAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * Stops each tracked timer. The entries stay in times, and a later bind of the same view still
     * finds its old timer through the tag.
     */
    public void clearTimer() {
        for (CountDownTimerSupport t : times) {
            if (t != null) {
                t.stop();
            }
        }
    }

    /**
     * Running timers are stopped before the full rebind, because that rebind starts a fresh timer
     * for every row it binds.
     */
    public void setList(List<LiveRecommendBean> mList) {
        this.mList = mList;
        for (CountDownTimerSupport t : times) {
            if (t != null) {
                t.stop();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ImageView pic = holder.itemView.findViewById(R.id.pic);
        ImageView avatar = holder.itemView.findViewById(R.id.Img_avatar);

        if (pic != null) {
            Glide.with(MyApp.context).clear(pic);
        }
        if (avatar != null) {
            Glide.with(MyApp.context).clear(avatar);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position can be NO_POSITION while the adapter is changing. The size check keeps get
        // in range if the list has shrunk.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION && pos < mList.size()) {
            LiveRecommendBean bean = mList.get(pos);
            GlideUtils.setCircleImg(MyApp.context, bean.getAvatar(), holder.mImgAvatar);
            GlideUtils.setBannerImg(MyApp.context, bean.getPic(), holder.mPic);
        }
    }
    
    /**
     * The start index is the old size. With 10 rows and 5 added, the size becomes 15 and rows 10
     * to 14 are reported as inserted.
     */
    public void addList(List<LiveRecommendBean> list) {
        this.mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    Integer[] images = new Integer[]{
            R.mipmap.img1_1,
            R.mipmap.img1_2,
            R.mipmap.img2_1,
            R.mipmap.img2_2,
            R.mipmap.img3_1,
            R.mipmap.img3_2,
            R.mipmap.img4_1,
            R.mipmap.img4_2,
            R.mipmap.img5_1,
            R.mipmap.img5_2
    };
    /**
     * Holds every timer started by useTime, so setList and clearTimer can stop them all.
     */
    List<CountDownTimerSupport> times = new ArrayList<>();
    @NonNull
    @Override
    public HomeRecommendLiveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeRecommendLiveAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommendlive, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecommendLiveAdapter.ViewHolder holder, int position) {
        LiveRecommendBean mBean = mList.get(position);

        //角标
        holder.mImgCornerMark.setVisibility(View.GONE);

        //观看数
        holder.mTvNums.setText(String.format("%s观看", mBean.getNums()));

        //归属地
        holder.mTvRegion.setText(mBean.getRegion());

        //商铺名
        holder.mTvShopName.setText(mBean.getTitle());

        //标题
        holder.mTvTitle.setText(mBean.getTitle());

        //头像
        GlideUtils.setCircleImg(MyApp.context, mBean.getAvatar(), holder.mImgAvatar);

        //封面
        GlideUtils.setBannerImg(MyApp.context, mBean.getPic(), holder.mPic);

        // The listener captures this position's bean, so rebinding a reused holder swaps in the
        // new row's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveActivity.startToActivity(mContext,mBean.getId());
            }
        });

        GlideUtils.setLocalImg(MyApp.context,R.drawable.live,holder.mImgGif);

        // Clears the icons left from the row this holder showed before, then adds images and
        // starts a new timer.
        holder.mLiveView.removeAllViews();
        holder.mLiveView.addLikeImages(images);
        useTime(holder.mLiveView);

        // Only a limit equal to the string "1" shows the corner mark; null or any other value
        // hides it.
        if ("1".equals(mBean.getLimit())) {
            holder.mImgCornerMark.setVisibility(View.VISIBLE);
        } else {
            holder.mImgCornerMark.setVisibility(View.GONE);
        }
    }

    //每秒飘出一个点赞图标
    public void useTime(KsgLikeView mLiveView) {
        // The current timer is stored on the view under the live_view id. A reused view still
        // carries the timer from its last bind, which is stopped and removed from times before a
        // new one starts.
        Object old = mLiveView.getTag(R.id.live_view);
        if (old instanceof CountDownTimerSupport) {
            ((CountDownTimerSupport) old).stop();
            times.remove(old);
        }
        // The callback holds this view, so the timer keeps adding icons to whatever row the view
        // now shows until it is stopped.
        CountDownTimerSupport countDownTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                mLiveView.addFavor();
            }
        });
        countDownTimer.start();
        times.add(countDownTimer);
        mLiveView.setTag(R.id.live_view, countDownTimer);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated
     * item_home_recommendlive row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_cornerMark)
        ImageView mImgCornerMark;
        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Tv_nums)
        SuperTextView mTvNums;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_region)
        TextView mTvRegion;
        @BindView(R.id.LL_Bottom)
        LinearLayout mLLBottom;
        @BindView(R.id.live_view)
        KsgLikeView mLiveView;
        @BindView(R.id.Img_gif)
        ImageView mImgGif;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
