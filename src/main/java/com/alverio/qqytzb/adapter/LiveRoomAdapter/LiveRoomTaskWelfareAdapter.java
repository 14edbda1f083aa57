/*
 * Shows coupons in a RecyclerView, one row per CouponsListsBean, each with a price line and a
 * claim button. The button's label and fill color follow the coupon's status code. setList swaps
 * in the data and redraws the list. onBindViewHolder fills each row and wires its button, which
 * reports the coupon id to the registered onGetCouponListener only while the coupon is unclaimed.
 * ViewHolder gets its two views through Butter Knife.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CouponsListsBean;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomTaskWelfareAdapter extends RecyclerView.Adapter<LiveRoomTaskWelfareAdapter.ViewHolder> {

    List<CouponsListsBean> mList;
    Context mContext;
    onGetCouponListener mOnGetCouponListener;

    public LiveRoomTaskWelfareAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy; a null list would make getItemCount
     * throw.
     */
    public void setList(List<CouponsListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnGetCouponListener(onGetCouponListener onGetCouponListener) {
        mOnGetCouponListener = onGetCouponListener;
    }

    @NonNull
    @Override
    public LiveRoomTaskWelfareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveRoomTaskWelfareAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_liveroom_welfare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveRoomTaskWelfareAdapter.ViewHolder holder, int position) {
        final CouponsListsBean bean = mList.get(position);
        // For cut price 5 and condition 50 the text reads "￥5，满50元可用".
        holder.mTvCutPrice.setText(String.format("￥%s，满%s元可用", bean.getCutPrice(), bean.getCondition()));
        // Status is compared as a string and must not be null. 0 gets the green claim label, and 1
        // to 4 get a grey label for claimed, used, expired or sold out. Any other value leaves the
        // button as it was.
        switch (bean.getStatus()) {
            case "1"://已领取
                holder.mTvReceive.setText("已领取");
                holder.mTvReceive.setSolid(Color.parseColor("#999999"));
                break;
            case "0"://未领取
                holder.mTvReceive.setText("领取");
                holder.mTvReceive.setSolid(mContext.getResources().getColor(R.color.greencolor));
                break;
            case "2"://已使用
                holder.mTvReceive.setText("已使用");
                holder.mTvReceive.setSolid(Color.parseColor("#999999"));
                break;
            case "3"://已过期
                holder.mTvReceive.setText("已过期");
                holder.mTvReceive.setSolid(Color.parseColor("#999999"));
                break;
            case "4"://已抢光
                holder.mTvReceive.setText("已抢光");
                holder.mTvReceive.setSolid(Color.parseColor("#999999"));
                break;
            default:
                break;
        }
        holder.mTvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time, so only a coupon still marked 0 is reported; a
                // click on any other status does nothing.
                if (!"0".equals(bean.getStatus()))
                    return;
                // With no listener set, the click is dropped.
                if (mOnGetCouponListener != null)
                    mOnGetCouponListener.getCoupon(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_cutPrice)
        TextView mTvCutPrice;
        @BindView(R.id.Tv_Receive)
        SuperTextView mTvReceive;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onGetCouponListener {
        void getCoupon(String id);
    }
}
