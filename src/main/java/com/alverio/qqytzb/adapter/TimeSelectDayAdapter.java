/*
 * Shows one row per date, each holding a nested hour list driven by its own TimeSelectHourAdapter,
 * for choosing a time. In row 0, hour checks are counted in the static checkCount. Taps in any
 * other row store the day and hour in the static mDayPosition and mHourPosition and forward them
 * to mOnItemClickListener. These static fields are shared by every instance, and the constructor
 * resets only checkCount.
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
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AuctionTimeSelect;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * des:选择定时器-日期适配器
 */

public class TimeSelectDayAdapter extends RecyclerView.Adapter<TimeSelectDayAdapter.ViewHolder> {

    Context mContext;
    List<AuctionTimeSelect.ResultBean.DateListBean> mList;
    /**
     * Month-day format for date rows, e.g. month 03, day 05 prints 03月05日.
     */
    public static DateFormat DEFAULT_FORMAT = new SimpleDateFormat("MM月dd日");//时间格式
    /**
     * Position of the day row last tapped, -1 until then; never set to 0, because taps in row 0
     * are not recorded.
     */
    public static int mDayPosition = -1;//选中的日期
    /**
     * Hour index within that day's list, set together with mDayPosition.
     */
    public static int mHourPosition = -1;//选中的小时
    /**
     * Net count of checks in row 0: +1 per check and -1 per uncheck.
     */
    public static int checkCount = 0;//选中数量
    public OnItemClickListener mOnItemClickListener;

    /**
     * Returns the list itself, including the timeChecks padding that binding adds.
     */
    public List<AuctionTimeSelect.ResultBean.DateListBean> getList() {
        return mList;
    }

    public void setList(List<AuctionTimeSelect.ResultBean.DateListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public TimeSelectDayAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
        // Reset here because the count is static and would otherwise carry over from an earlier
        // adapter.
        checkCount = 0;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_selecttime_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        AuctionTimeSelect.ResultBean.DateListBean bean = mList.get(position);

        // Pads timeChecks with false until it is as long as timeList, so every hour has a flag;
        // e.g. 2 flags and 5 hours adds 3.
        while (bean.getTimeChecks().size() < bean.getTimeList().size()) {
            bean.getTimeChecks().add(false);
        }

        // A new hour adapter is made on every bind and given this bean's timeList and timeChecks.
        TimeSelectHourAdapter adapter = new TimeSelectHourAdapter(bean.getTimeList(), bean.getTimeChecks(), mContext);

        //点击选择延时小时
        adapter.setOnItemClickListener(new TimeSelectHourAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int hourPosition) {
                // Hour taps in row 0 are ignored; other rows record the choice before notifying,
                // so the static fields are set even without a listener.
                if (position != 0) {
                    mDayPosition = position;
                    mHourPosition = hourPosition;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(position, hourPosition);
                    }
                }
            }

            @Override
            public void OnItemCheck(boolean isCheck) {
                // Only row 0 changes checkCount; checks in other rows are not counted.
                if (position == 0) {
                    if (isCheck) {
                        checkCount++;
                    } else {
                        checkCount--;
                    }
                }
            }
        });
        holder.mRvSelectHour.setAdapter(adapter);
        // Cleared first, so a recycled holder does not keep the 截止时间 label outside row 1.
        holder.mTvOneHour.setText("");

        // This literal marks the delay row, whose text is shown as is; every other date is read as
        // seconds since the epoch.
        if ("延时参淘(分钟)".equals(bean.getDate())) {
            holder.mTvDate.setText(bean.getDate());
        } else {
            // Only the row at position 1 gets the 截止时间 label beside its date.
            if (position == 1) {
                holder.mTvOneHour.setText("截止时间");
            }
            // Seconds are multiplied by 1000 for millis2String; e.g. 86400 becomes 86400000 ms,
            // one day after the epoch. A non-numeric date makes parseLong throw
            // NumberFormatException.
            holder.mTvDate.setText(TimeUtils.millis2String(Long.parseLong(bean.getDate()) * 1000, DEFAULT_FORMAT));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_date)
        TextView mTvDate;
        @BindView(R.id.Tv_oneHour)
        TextView mTvOneHour;
        @BindView(R.id.Rv_SelectHour)
        EmptyRecyclerView mRvSelectHour;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * day is the adapter position of the date row, never 0, and hour is the index within that
         * row's hour list.
         */
        void OnItemClick(int day, int hour);
    }
}
