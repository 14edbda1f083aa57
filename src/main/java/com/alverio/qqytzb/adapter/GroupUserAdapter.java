/*
 * Lists users with a countdown, a missing-people count and an action button, and refreshes every
 * row once a second. Setting or appending a list stops any running timer and starts a new one.
 * Each tick recomputes every entry's remaining milliseconds from its limitTime and marks the row
 * changed. onBindViewHolder then picks the label, colours and time text from the missing count and
 * the remaining time. The timer runs until cancel is called or a new list replaces it.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alverio.qqytzb.bean.PtListsBean;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupUserAdapter extends RecyclerView.Adapter<GroupUserAdapter.ViewHolder> {
    Context mContext;

    List<PtListsBean> mList;
    OnItemClickListener mOnItemClickListener;
    /**
     * The one running timer. Setting it to null after stop keeps a second timer from being started
     * alongside it.
     */
    private CountDownTimerSupport mTimerSupport;

    public GroupUserAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Stores the list by reference and redraws it. A non-empty list also starts a new timer, and
     * its rows refresh through notifyItemChanged on each tick.
     */
    public void setList(List<PtListsBean> list) {
        mList = list;
        if (mTimerSupport != null) {
            mTimerSupport.stop();
            mTimerSupport = null;
        }
        // A null list would throw here, so callers must pass an empty list instead.
        if (mList.size() > 0) {
            startTime();
        }
        notifyDataSetChanged();

    }

    public void addList(List<PtListsBean> list) {
        mList.addAll(list);
        // The new rows start at the old size: 3 rows plus 2 appended gives an insert at position 3
        // with count 2.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
        if (mTimerSupport != null) {
            mTimerSupport.stop();
            mTimerSupport = null;
        }
        // Unlike setList, the timer restarts even if the combined list is empty.
        startTime();
    }

    private void startTime() {
        //每秒间隔的回调 更新时间
        mTimerSupport = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long time) {
                Log.d("间隔回调", time + " ");
                for (int i = 0; i < mList.size(); i++) {
                    PtListsBean ptListsBean = mList.get(i);
                    // Entries without a limit time are skipped and keep whatever dayTime they had.
                    if (ptListsBean.getLimitTime() != null) {
                        Log.d("上限时间", (Long.parseLong(ptListsBean.getLimitTime()) * 1000L) + "  " + TimeUtils.getNowMills());
                        // limitTime is read as seconds and scaled to milliseconds. For example, a
                        // limit 90 seconds ahead leaves a dayTime of 90000. A non-numeric value
                        // throws NumberFormatException inside the tick.
                        ptListsBean.setDayTime((Long.parseLong(ptListsBean.getLimitTime()) * 1000L) - TimeUtils.getNowMills());
                        // Anything under one second counts as expired, so the row shows zeros
                        // instead of a negative time.
                        if (ptListsBean.getDayTime() < 1000L)
                            ptListsBean.setDayTime(0L);
                        // Each entry with a limit time is redrawn on every tick, even if its text
                        // did not change.
                        notifyItemChanged(i);
                    }
                }
            }
        });
        mTimerSupport.start();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_user,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PtListsBean ptListsBean = mList.get(position);
        // The listener acts only while the button shows the label set in the still-open branch
        // below. Other labels make the tap do nothing.
        holder.mTvToGroup.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (holder.mTvToGroup.getText().toString().trim()) {
                            case "去拼单":
                                if (mOnItemClickListener != null)
                                    mOnItemClickListener.onItemClick(ptListsBean);
                                break;
                        }
                    }
                });
        // The first three parts of the split time fill the three fields of the time text below.
        String[] longToDateArray = RxTimerUtil.getTime(ptListsBean.getDayTime());
//更新时间
        if ("0".equals(ptListsBean.getLackPeoples())) {
            holder.mTvToGroup.setText("拼单成功");
            holder.mTvLimitTime.setText(String.format("剩余%s:%s:%s", longToDateArray[0],
                    longToDateArray[1], longToDateArray[2]));
            holder.mTvToGroup.setSolid(Color.parseColor("#CCCCCC"));
        } else {
//判断当前时间是否已经大于上限
            if (ptListsBean.getDayTime() < 1000L) {
                if (!"0".equals(ptListsBean.getLackPeoples())) {
                    holder.mTvToGroup.setText("拼单失败");
                    holder.mTvToGroup.setSolid(Color.parseColor("#CCCCCC"));
                    holder.mTvLimitTime.setText("剩余" + "00:00:00");
                    holder.mTvLimitTime.setTextColor(Color.parseColor("#CCCCCC"));
                }
            } else {
                // Still open: shows the countdown and the active button in the default colour.
                holder.mTvLimitTime.setText(String.format("剩余%s:%s:%s", longToDateArray[0],
                        longToDateArray[1], longToDateArray[2]));
                holder.mTvLimitTime.setTextColor( MyApp.context.getResources().getColor(R.color.defaultcolor));
                holder.mTvToGroup.setSolid( MyApp.context.getResources().getColor(R.color.defaultcolor));
                holder.mTvToGroup.setText("去拼单");
            }
        }
        // The avatar is drawn as a circle with the application context, whatever the row's state.
        GlideUtils.setCircleImg( MyApp.context,ptListsBean.getAvatar() ,holder.mImgAvatar );
        holder.mTvNickname.setText(ptListsBean.getNickname());
        holder.mTvLackPeoples.setText(String.format("还差%s人拼成", ptListsBean.getLackPeoples()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stops the per-second timer. Without this call, ticks keep refreshing rows after the list is
     * no longer shown.
     */
    public void cancel() {
        if (mTimerSupport != null) {
            mTimerSupport.stop();
            mTimerSupport = null;
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the entry of the row whose button was tapped.
         */
        void onItemClick(PtListsBean ptListsBean);
    }

    /**
     * Holds the five row views that ButterKnife binds from item_group_user.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.Tv_lackPeoples)
        TextView mTvLackPeoples;
        @BindView(R.id.Tv_limitTime)
        TextView mTvLimitTime;
        @BindView(R.id.Tv_ToGroup)
        SuperTextView mTvToGroup;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
