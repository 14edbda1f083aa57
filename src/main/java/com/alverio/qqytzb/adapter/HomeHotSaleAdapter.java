/*
 * Feeds the home page's hot recommendations into a RecyclerView, where each entry becomes either a
 * live row or a goods row depending on its live status. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and sets its
 * click target. Live rows also run a repeating timer that adds floating likes, and the adapter
 * tracks these timers so setList can stop them when the data changes. Pictures are cleared when a
 * row leaves the window and loaded again when it returns.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.util.Log;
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
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.HomePage;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHotSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<HomePage.ResultBean.HotRecommendBean> mList;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int PERSON = 0x01;
    public static final int Goods = 0x02;


    public HomeHotSaleAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }


    /**
     * Cancels the Glide load on whichever picture view the row has; findViewById returns null for
     * the id its layout lacks, so each clear is guarded.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ImageView imageView = holder.itemView.findViewById(R.id.pic);
        ImageView imageView1 = holder.itemView.findViewById(R.id.Img_pic);
        if (imageView != null) {
            Glide.with(MyApp.context).clear(imageView);
        }
        if (imageView1 != null) {
            Glide.with(MyApp.context).clear(imageView1);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The picture cleared on detach is loaded again here. The position is checked because the
        // holder may no longer be tied to a row, or the list may have been replaced by a shorter
        // one.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION && pos < mList.size()) {
            if (holder instanceof ViewHolderPerSon) {
                GlideUtils.setBannerImg(MyApp.context, mList.get(pos).getPic(), ((ViewHolderPerSon) holder).mPic);
            } else if (holder instanceof ViewHolderGoods) {
                GlideUtils.setImg(MyApp.context, mList.get(pos).getPic(), ((ViewHolderGoods) holder).mImgPic);
            }
        }
    }

    /**
     * Holds the given list itself, which must not be null because getItemCount and getItemViewType
     * read it directly. Timers are stopped before the redraw so that rebinding starts fresh ones.
     */
    public void setList(List<HomePage.ResultBean.HotRecommendBean> mList) {
        this.mList = mList;
        clearTimer();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case PERSON:
                return new ViewHolderPerSon(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommendlive, parent, false));
            case Goods:
                return new ViewHolderGoods(LayoutInflater.from(mContext).inflate(R.layout.item_home_hotsale, parent, false));
            // Any other view type also falls back to the live row layout.
            default:
                return new ViewHolderPerSon(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommendlive, parent, false));

        }
    }

    /**
     * Ten drawable ids passed to each live row's like view through addLikeImages.
     */
    Integer[] images = {R.mipmap.img1_1, R.mipmap.img1_2, R.mipmap.img2_1, R.mipmap.img2_2,
            R.mipmap.img3_1, R.mipmap.img3_2, R.mipmap.img4_1, R.mipmap.img4_2, R.mipmap.img5_1, R.mipmap.img5_2};

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomePage.ResultBean.HotRecommendBean mBean = mList.get(position);
        if (holder instanceof ViewHolderPerSon) {
            ViewHolderPerSon viewHolder = (ViewHolderPerSon) holder;
            // The viewer count gets a suffix, so nums "120" shows as 120观看; the title fills both
            // the shop name and the title views.
            viewHolder.mTvNums.setText(String.format("%s观看", mBean.getNums()));
            viewHolder.mTvRegion.setText(mBean.getRegion());
            viewHolder.mTvShopName.setText(mBean.getTitle());
            viewHolder.mTvTitle.setText(mBean.getTitle());
            GlideUtils.setCircleImg(MyApp.context,mBean.getAvatar(), viewHolder.mImgAvatar);
            GlideUtils.setBannerImg(MyApp.context,mBean.getPic(), viewHolder.mPic);
            // The listener is replaced on every bind, so a recycled row opens the entry that is
            // now bound to it.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveActivity.startToActivity(mContext, mBean.getId());
                }
            });
            // Only "1", "2" and "3" reach this branch through getItemViewType, so each of them
            // sets a status label.
            switch (mBean.getIsLive()) {
                case "1":
                    viewHolder.mTvStatus.setText("直播中");
                    break;
                case "2":
                    viewHolder.mTvStatus.setText("已结束");
                    break;
                case "3":
                    viewHolder.mTvStatus.setText("预播中");
                    break;
            }
            GlideUtils.setLocalImg(MyApp.context, R.drawable.live, viewHolder.mImgGif);
            // Child views left from a previous bind are removed before the images and timer are
            // set up again, so a recycled row does not keep the previous row's likes.
            viewHolder.mLiveView.removeAllViews();
            viewHolder.mLiveView.addLikeImages(images);
            useTime(viewHolder.mLiveView);
            // The corner mark shows only when limit equals "1" and is set GONE otherwise, since a
            // recycled row keeps the visibility of its previous item.
            if ("1".equals(mBean.getLimit())){
                viewHolder.mImgCornerMark.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mImgCornerMark.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderGoods) {
            ViewHolderGoods viewHolder = (ViewHolderGoods) holder;
            viewHolder.mTvBuyPrice.setText(mBean.getBuyPrice());
            GlideUtils.setImg(MyApp.context,mBean.getPic(), viewHolder.mImgPic);
            if ("品牌".equals(mBean.getLabel())) {
                viewHolder.mTvPrice.setText(String.format("%s价%.2f", "专供", Float.parseFloat(mBean.getPrice())));
            } else if (!Utils.isEmpty(mBean.getLabel())) {
                viewHolder.mTvPrice.setText(String.format("%s价%.2f", mBean.getLabel(), Float.parseFloat(mBean.getPrice())));
            }
            // With no label, the title is shown plainly and the price string is used as given, so
            // "59.9" gives ￥59.9. With a label, the price is parsed and shown to two decimals
            // after the label, with 品牌 shown as 专供: label 品牌 and price "59.9" give 专供价:￥59.90, and
            // label 会员 gives 会员价:￥59.90. A non-numeric price then makes parseFloat throw.
            if (Utils.isEmpty(mBean.getLabel())){
                viewHolder.mTvTitles.setText(mBean.getTitle());
                viewHolder.mTvPrice.setText(String.format("￥%s", mBean.getPrice()));
            }else{
                viewHolder.mTvTitles.setText(UiUtils.setLabelText(mContext,mBean.getLabel(),mBean.getTitle()));
                if ("品牌".equals(mBean.getLabel())) {
                    viewHolder.mTvPrice.setText(String.format("%s价:￥%.2f", "专供", Float.parseFloat(mBean.getPrice())));
                } else {
                    viewHolder.mTvPrice.setText(String.format("%s价:￥%.2f", mBean.getLabel(), Float.parseFloat(mBean.getPrice())));
                }
            }
            Utils.setCenterLine(viewHolder.mTvPrice);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OverseasGoodsDetailsActivity.startToActivity(mContext, mBean.getId());
                }
            });
        }
    }

    /**
     * Every timer started by useTime; setList and clearTimer stop all of them.
     */
    List<CountDownTimerSupport> times = new ArrayList<>();

    // The timer currently running for each like view, so a rebound row replaces its old one.
    Map<KsgLikeView, CountDownTimerSupport> viewTimers = new HashMap<>();

    /**
     * Stops every like timer; the next setList rebinds the rows, which starts them again.
     */
    public void clearTimer() {
        // Each timer is stopped in place; the list and the view map keep their entries, and
        // useTime replaces a view's entry when that view is bound again.
        for (CountDownTimerSupport s : times) {
            if (s != null) {
                s.stop();
            }
        }
    }

    // Adds a floating like to the view every second; timers are kept so setList can stop them.
    public void useTime(KsgLikeView mLiveView) {
        // The callback logs the number it is given and adds one floating like to the view.
        CountDownTimerSupport mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                Log.d("添加的1==",number+" ");
                mLiveView.addFavor();
            }
        });
        // put returns the timer that a previous bind started for this same view; stopping and
        // dropping it keeps one timer per like view, so a recycled row does not add likes at a
        // doubled rate.
        CountDownTimerSupport old = viewTimers.put(mLiveView, mTimer);
        if (old != null) {
            old.stop();
            times.remove(old);
        }
        mTimer.start();
        times.add(mTimer);
    }

    @Override
    public int getItemViewType(int position) {
        // Live status "1", "2" or "3" makes a live row, and anything else, including null, makes a
        // goods row; for example "0" returns Goods (2).
        if ("1".equals(mList.get(position).getIsLive()) || "2".equals(mList.get(position).getIsLive()) || "3".equals(mList.get(position).getIsLive())) {
            return PERSON;
        } else {
            return Goods;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds a live row's views, filled by ButterKnife in the constructor and read by
     * onBindViewHolder and by the attach and detach hooks.
     */
    static class ViewHolderPerSon extends RecyclerView.ViewHolder {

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
        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Img_gif)
        ImageView mImgGif;
        @BindView(R.id.LL_Bottom)
        LinearLayout mLLBottom;
        @BindView(R.id.live_view)
        KsgLikeView mLiveView;
        @BindView(R.id.Img_cornerMark)
        ImageView mImgCornerMark;

        ViewHolderPerSon(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a goods row's picture, title and price views, filled by ButterKnife when the holder is
     * created.
     */
    static class ViewHolderGoods extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;

        ViewHolderGoods(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
