/*
 * Lists promotion items of one kind, chosen by the string given at construction, with prices,
 * participant count and an hour/minute/second countdown. setList and addList load data and each
 * restarts one shared timer; each tick writes every item's remaining milliseconds into its bean
 * and redraws the row, and onBindViewHolder formats that value. Clicking a row opens the matching
 * detail screen; cancel stops the timer.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.ActivityRecommendBean;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActionAreaItemAdapter extends RecyclerView.Adapter<ActionAreaItemAdapter.ViewHolder> {

    Context mContext;
    List<ActivityRecommendBean> mList;
    private CountDownTimerSupport mTimer;
    /**
     * Matched as a string in both switches, so it must not be null; any value other than the three
     * cases leaves the type label unchanged and makes clicks do nothing.
     */
    String actionType="";

    public ActionAreaItemAdapter(Context context,String actionType) {
        this.mContext = context;
        mList = new ArrayList<>();
        this.actionType=actionType;
    }

    /**
     * Keeps the caller's list, not a copy, so addList later appends into it; a null list would
     * fail at getItemCount.
     */
    public void setList(List<ActivityRecommendBean> list) {
        this.mList = list;
        startTime();
        notifyDataSetChanged();
    }

    public void addList(List<ActivityRecommendBean> list) {
        this.mList.addAll(list);
        startTime();
        // With 10 rows and 5 added, size becomes 15 and the insert is reported at position 10 for
        // 5 rows.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * 开始倒计时
     */
    private void startTime() {
        // Stopping the earlier timer keeps only one countdown ticking across repeated loads.
        cancel();
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                for (int i = 0; i < mList.size(); i++) {
                    ActivityRecommendBean d1 = mList.get(i);
                    if (d1.getEndTime() != null) {
                        // endTime is in seconds, hence the times 1000 before subtracting now in
                        // milliseconds: an end 90 seconds away gives 90000. A non-numeric endTime
                        // throws here.
                        d1.setDayTime(Long.parseLong(d1.getEndTime()) * 1000 - TimeUtils.getNowMills());
                        // Below one second, past ends included, the value is clamped to 0 so no
                        // negative time is shown; either way the row is redrawn.
                        if (d1.getDayTime() < 1000) {
                            d1.setDayTime(0);
                            notifyItemChanged(i);
                        } else {
                            notifyItemChanged(i);
                        }
                    }
                }

            }
        });
        mTimer.start();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_action_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityRecommendBean bean = mList.get(position);

        GlideUtils.setBannerImg(MyApp.context, bean.getPic(), holder.mImgPicture);//加载图片

        if (!Utils.isEmpty(bean.getBuyPrice()) && !Utils.isEmpty(bean.getBargain_price())) {
            // Buy price minus bargain price to two decimals, e.g. "99.9" and "59.9" give "40.00";
            // if either is empty the text is cleared so a recycled row shows no stale value.
            holder.mTvKzprice.setText(String.format("%.2f", (Float.parseFloat(bean.getBuyPrice()) - Float.parseFloat(bean.getBargain_price()))));
        } else {
            holder.mTvKzprice.setText("");
        }
        holder.mTvJoinPeoples.setText(String.format("参与人:%s",bean.getPeoples()));//参与
        holder.mTvBargainStatus.setVisibility(View.GONE);
        switch (actionType) {
            case "bargain":
                holder.mTvType.setText("可砍最低价:￥");
                break;
            case "collage":
                holder.mTvType.setText("拼团价:￥");
                break;
            case "seckill":
                holder.mTvType.setText("秒杀价:￥");
                break;
            default:
                break;
        }

        // With no label, title and price are plain; otherwise UiUtils decorates the title and the
        // label prefixes the price.
        if (Utils.isEmpty(bean.getLabel())) {
            holder.mTvTitles.setText(bean.getTitle());
            holder.mTvBuyPrice.setText(String.format("￥%s", bean.getPrice()));
        } else {
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getTitle()));
            holder.mTvBuyPrice.setText(String.format("%s价:￥%s", bean.getLabel(), bean.getPrice()));
        }
        Utils.setCenterLine(holder.mTvBuyPrice);
        // Set on each bind so it captures this position's bean, not one the recycled holder showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (actionType) {
                    case "bargain":
                        BargainDetailsActivity.startToActivity(mContext, bean.getId(), "3");
                        break;
                    case "collage":
                        GroupPurchaseDetailsActivity.startToActivity(mContext, bean.getId(), "1");
                        break;
                    case "seckill":
                        SeckillDetailsActivity.startToActivity(mContext, bean.getId(), "2");
                        break;
                    default:
                        break;
                }

            }
        });

        // Reads the remainder the timer last wrote; the returned array must have at least three
        // entries.
        String[] times = RxTimerUtil.getTime(bean.getDayTime());
        holder.mTvHour.setText(times [0]);
        holder.mTvMinute.setText(times [1]);
        holder.mTvSecond.setText(times[2]);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Does nothing if no timer runs; the owner must call it to stop the ticks, which keep calling
     * back into this adapter.
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_picture)
        RoundImageView mImgPicture;
        @BindView(R.id.Tv_bargainStatus)
        SuperTextView mTvBargainStatus;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_type)
        TextView mTvType;
        @BindView(R.id.Tv_kzprice)
        TextView mTvKzprice;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_hour)
        SuperTextView mTvHour;
        @BindView(R.id.Tv_minute)
        SuperTextView mTvMinute;
        @BindView(R.id.Tv_second)
        SuperTextView mTvSecond;
        @BindView(R.id.Tv_joinPeoples)
        TextView mTvJoinPeoples;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
