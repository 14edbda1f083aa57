/*
 * Shows a RecyclerView list of seckill items, each with a live countdown to its end time. setList
 * and addList load items and restart one shared CountDownTimerSupport, whose doNext callback
 * rewrites each item's remaining milliseconds (dayTime) and notifies that row. onBindViewHolder
 * then chooses between the countdown and the end view from dayTime. Only cancel stops the timer,
 * so the owner has to call it when the list is gone.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.alverio.qqytzb.bean.SeckillLists;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MySeckillAdapter extends RecyclerView.Adapter<MySeckillAdapter.ViewHolder> {
    Context mContext;
    List<SeckillLists.ResultBean.ListsBean> mList;

    public MySeckillAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<SeckillLists.ResultBean.ListsBean>();

    }

    /**
     * Keeps the caller's list itself, not a copy, so later addList calls append into that same
     * list.
     */
    public void setList(List<SeckillLists.ResultBean.ListsBean> list) {
        mList = list;
        startTime();
        notifyDataSetChanged();
    }

    public void addList(List<SeckillLists.ResultBean.ListsBean> list) {
        mList.addAll(list);
        startTime();
        // New rows start at the old size: appending 5 items to 10 gives size 15 and notifies
        // positions 10 to 14.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    private void startTime() {
        // Stopping the previous timer first leaves one timer ticking over mList, however often
        // setList or addList is called.
        cancel();
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                for (int i = 0; i < mList.size(); i++) {
                    SeckillLists.ResultBean.ListsBean seckillDataBean = mList.get(i);
                    if (seckillDataBean.getEndTime() != null) {
                        // End time is a string of seconds, scaled to milliseconds before the
                        // current time is subtracted; for endTime "100" and a clock of 40000 ms,
                        // dayTime becomes 60000. A non-numeric string makes Long.parseLong throw
                        // NumberFormatException. Every item with an end time is notified on each
                        // callback.
                        long mill = Long.parseLong(seckillDataBean.getEndTime()) * 1000 - TimeUtils.getNowMills();
                        seckillDataBean.setDayTime(mill);
                        // Anything under one second, negative values included, is clamped to 0, so
                        // a passed deadline stays at 0.
                        if (seckillDataBean.getDayTime() < 1000) {
                            seckillDataBean.setDayTime(0);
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
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_seckill, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SeckillLists.ResultBean.ListsBean item = mList.get(position);
        if (item.getOrderStatus() == 0) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }
        String content = "";
        // Maps the label to the price prefix: "品牌" becomes "专供", an empty label stays empty and
        // any other label is used as is. A null label makes the string switch throw
        // NullPointerException.
        switch (item.getLabel()) {
            case "品牌":
                content = "专供";
                break;
            case "":
                content = "";
                break;
            default:
                content = item.getLabel();
        }
        Utils.setCenterLine(holder.mTvMsPrice);
        // Without a label the title is plain and the price reads "￥" plus the price; with label
        // "品牌" and price "9.9" it reads "专供价:￥9.9".
        if (Utils.isEmpty(item.getLabel())) {
            holder.mTvTitles.setText(item.getTitle());
            holder.mTvMsPrice.setText(String.format("￥%s", item.getBuyPrice()));
        } else {
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, item.getLabel(), item.getTitle()));
            holder.mTvMsPrice.setText(String.format("%s价:￥%s", content, item.getBuyPrice()));
        }
        GlideUtils.setBannerImg(MyApp.context, item.getPicture(), holder.mImgPicture);
        holder.mTvBuyPrice.setText(item.getMsPrice());
        holder.mTvJoinPeoples.setText(String.format("参与人: %s", item.getJoinPeoples()));
        // Only more than 1000 ms remaining shows the countdown; 1000 or less, including the
        // clamped 0, shows the end view. The first three strings from getTime fill hour, minute
        // and second.
        if (item.getDayTime() > 1000) {
            holder.mLLSeckilling.setVisibility(View.VISIBLE);
            holder.mTvEnd.setVisibility(View.GONE);
            String[] times = RxTimerUtil.getTime(item.getDayTime());
            holder.mTvHour.setText(times[0]);
            holder.mTvMinute.setText(times[1]);
            holder.mTvSecond.setText(times[2]);
        } else {
            holder.mLLSeckilling.setVisibility(View.GONE);
            holder.mTvEnd.setVisibility(View.VISIBLE);
        }
        // Status "0" sets the tip text; any other value clears it so a recycled holder keeps no
        // earlier tip.
        if ("0".equals(item.getStatus())) {
            holder.mTvStatusTip.setText("该商品已下架");
        } else {
            holder.mTvStatusTip.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_picture)
        RoundImageView mImgPicture;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_msPrice)
        TextView mTvMsPrice;
        @BindView(R.id.Tv_hour)
        SuperTextView mTvHour;
        @BindView(R.id.Tv_minute)
        SuperTextView mTvMinute;
        @BindView(R.id.Tv_second)
        SuperTextView mTvSecond;
        @BindView(R.id.LL_seckilling)
        LinearLayout mLLSeckilling;
        @BindView(R.id.Tv_End)
        TextView mTvEnd;
        @BindView(R.id.Tv_joinPeoples)
        TextView mTvJoinPeoples;
        @BindView(R.id.Tv_statusTip)
        TextView mTvStatusTip;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    private CountDownTimerSupport mTimer;

    /**
     * Stops and drops the running timer; a second call finds mTimer null and does nothing.
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }
}
