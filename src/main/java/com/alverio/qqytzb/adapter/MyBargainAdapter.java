/*
 * Shows the user's bargain list in a RecyclerView and keeps each row's countdown live. setList and
 * addList change the backing list, and both restart a single CountDownTimerSupport through
 * startTime. Its callback recomputes each item's remaining milliseconds from the item's end time
 * and redraws that row. onBindViewHolder turns the stored fields into prices, a result badge, a
 * delisted note and either the hour/minute/second countdown or the ended view, and wires a row
 * click to the detail screen. cancel stops the timer.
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
import com.alverio.qqytzb.bean.BargainLists;
import com.alverio.qqytzb.ui.activity.myaction.MyBargainDetailActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的砍价列表
 */
public class MyBargainAdapter extends RecyclerView.Adapter<MyBargainAdapter.ViewHolder> {
    Context mContext;
    List<BargainLists.ResultBean.ListsBean> mList;
    /**
     * At most one timer is held: startTime stops the old one through cancel before replacing it,
     * and cancel leaves this field null.
     */
    private CountDownTimerSupport mTimer;
    public MyBargainAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<BargainLists.ResultBean.ListsBean> mList) {
        // The caller's list object itself is kept, so later addList calls and timer ticks work on
        // that same list.
        this.mList = mList;
        startTime();
        notifyDataSetChanged();
    }

    public void addList(List<BargainLists.ResultBean.ListsBean> list) {
        mList.addAll(list);
        startTime();
        // The new rows start where the old list ended: with 10 rows and 5 added, size becomes 15
        // and the inserted range is positions 10 to 14.
        notifyItemRangeInserted(mList.size()-list.size(), list.size());
    }

    private void startTime() {
        cancel();
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                for (int i=0;i<mList.size();i++){
                    BargainLists.ResultBean.ListsBean item = mList.get(i);
                    if (item.getEndTime()!=null){
                        // End time is held in seconds as a string, so it is scaled to milliseconds
                        // before the current time is subtracted: an end time of "100" with the
                        // clock at 40,000 ms leaves 60,000 ms. A non-numeric end time makes
                        // parseLong throw.
                        item.setDayTime(Long.parseLong(item.getEndTime())*1000-TimeUtils.getNowMills());
                        // Anything under one second, including past end times that come out
                        // negative, is stored as 0 so that onBindViewHolder shows the ended view.
                        if (item.getDayTime()<1000){
                            item.setDayTime(0);
                            notifyItemChanged(i);
                        }else {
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_bargain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BargainLists.ResultBean.ListsBean bean = mList.get(position);
        GlideUtils.setBannerImg(MyApp.context,bean.getPicture(),holder.mImgPicture);
        // parseFloat throws if the price string is null or not a number; %.2f fixes two decimals,
        // so "12.5" shows as 12.50.
        holder.mTvKzprice.setText(String.format("%.2f",Float.parseFloat(bean.getKzprice())));//砍至价
        holder.mTvJoinPeoples.setText(String.format("参与人:%s",bean.getJoinPeoples()));//参与人数
        holder.mTvCprice.setText(String.format("%.2f",Float.parseFloat(bean.getCprice())));//砍价成功的价格
        //砍价结果 0待支付 1发起中 2成功 3失败
        holder.mTvBargainStatus.setVisibility(View.GONE);
        // Holders are reused, so the badge is hidden first; a row whose status is neither "2" nor
        // "3" then keeps no older row's badge. A null status makes this String switch throw.
        switch (bean.getBargainStatus()) {
            case "2":
                holder.mTvBargainStatus.setText("砍价成功");
                holder.mTvBargainStatus.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.mTvBargainStatus.setText("砍价失败");
                holder.mTvBargainStatus.setVisibility(View.VISIBLE);
                break;
        }
        Utils.setCenterLine(holder.mTvBuyPrice);
        // Without a label the plain title and price are shown; with one, UiUtils builds the title
        // and the label is placed before the price.
        if (Utils.isEmpty(bean.getLabel())) {
            holder.mTvTitles.setText(bean.getTitle());
            holder.mTvBuyPrice.setText(String.format("￥%.2f", Float.parseFloat(bean.getBuyPrice())));
        } else {
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getTitle()));
            holder.mTvBuyPrice.setText(String.format("%s价:￥%.2f", bean.getLabel(), Float.parseFloat(bean.getBuyPrice())));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For statuses 0, 1 and 2 only a listed item (status "1") opens the detail screen;
                // other items show a toast, and status "3" or any other value does nothing.
                switch (bean.getBargainStatus()) {//砍价状态 0待支付 1发起中 2成功 3失败
                    case "1"://发起中
                    case "2"://成功
                    case "0"://未支付
                        if ("1".equals(bean.getStatus())) {//0未上架，1已上架
                            MyBargainDetailActivity.startToActivity(mContext, bean.getId());
                        } else {
                            ToastUtils.showToastCenter("该商品已下架");
                        }
                        break;
                    case "3":
                        //失败不做跳转
                        break;
                }

            }
        });

        // Both branches set the text so a reused holder never keeps a previous row's delisted
        // note.
        if ("0".equals(bean.getStatus())) {
            holder.mTvStatus.setText("该商品已下架");
        } else {
            holder.mTvStatus.setText("");
        }
        //剩余不足一秒时显示已结束，否则显示倒计时
        if (bean.getDayTime()<1000){
            holder.mLLBargaining.setVisibility(View.GONE);
            holder.mTvEnd.setVisibility(View.VISIBLE);
        }else {
            holder.mLLBargaining.setVisibility(View.VISIBLE);
            holder.mTvEnd.setVisibility(View.GONE);
            // The first three entries of getTime fill hours, minutes and seconds in that order.
            String[] time = RxTimerUtil.getTime(bean.getDayTime());
            holder.mTvHour.setText(time[0]);
            holder.mTvMinute.setText(time[1]);
            holder.mTvSecond.setText(time[2]);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void cancel() {
        // With no timer held this does nothing, so repeated calls are harmless.
        if (mTimer!=null){
            mTimer.stop();
            mTimer=null;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_picture)
        RoundImageView mImgPicture;
        @BindView(R.id.Tv_bargainStatus)
        SuperTextView mTvBargainStatus;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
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
        @BindView(R.id.LL_Bargaining)
        LinearLayout mLLBargaining;
        @BindView(R.id.Tv_End)
        TextView mTvEnd;
        @BindView(R.id.Tv_cprice)
        TextView mTvCprice;
        @BindView(R.id.Tv_joinPeoples)
        TextView mTvJoinPeoples;
        @BindView(R.id.Tv_status)
        TextView mTvStatus;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row's view; a view missing from the layout
            // makes the bind fail.
            ButterKnife.bind(this, view);
        }
    }
}
