/*
 * Shows an auction's bidders in a RecyclerView, one row per JoinListsBean with avatar, nickname,
 * price, status badge and bid time. setList replaces the whole list and redraws every row, and
 * onBindViewHolder then reads each bean by position. The row at position 0 is drawn as the leader
 * and every other row as out. The ButterKnife binding fills each holder's views when the holder is
 * created.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AuctionDetail;
import com.talbelix.kg.library.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AuctionGoodsBidderAdapter extends RecyclerView.Adapter<AuctionGoodsBidderAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts empty so getItemCount is 0 before setList; afterwards it is the caller's own list,
     * not a copy, so later changes to it show only after another notify call.
     */
    List<AuctionDetail.ResultBean.JoinListsBean> mList;
    public AuctionGoodsBidderAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<AuctionDetail.ResultBean.JoinListsBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_auctiongoods_bidder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        AuctionDetail.ResultBean.JoinListsBean bean = mList.get(i);
        GlideUtils.setCircleImg(MyApp.context,bean.getAvatar(),viewHolder.mImgAvatar);
        viewHolder.mTvNickname.setText(bean.getNickname());
        // The price string gets a leading yuan sign, e.g. "120" becomes "￥120".
        viewHolder.mTvPrice.setText(String.format("￥%s",bean.getPrice()));
        // Leader status depends only on position, not on price: whatever bean sits at index 0 is
        // labelled as leading. Both branches set the same four properties, so a recycled holder
        // never keeps the other branch's badge visibility or colour.
        if (i == 0){
            viewHolder.mImgFirst.setVisibility(View.VISIBLE);
            viewHolder.mViewFirst.setVisibility(View.VISIBLE);
            viewHolder.mTvStatus.setText("领先");
            viewHolder.mTvStatus.setSolid(MyApp.context.getResources().getColor(R.color.defaultcolor));
        }else {
            viewHolder.mTvStatus.setText("出局");
            viewHolder.mTvStatus.setSolid(Color.parseColor("#cccccc"));
            viewHolder.mImgFirst.setVisibility(View.GONE);
            viewHolder.mViewFirst.setVisibility(View.GONE);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        // createAt is taken as seconds and multiplied by 1000 for millis2String, e.g. "90" becomes
        // 90000 ms, then shown as month-day and 24-hour time; a null or non-numeric value makes
        // parseLong throw.
        viewHolder.mTvCreateAt.setText(TimeUtils.millis2String(Long.parseLong(bean.getCreateAt()) * 1000, simpleDateFormat));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.View_first)
        View mViewFirst;
        @BindView(R.id.Img_first)
        ImageView mImgFirst;
        @BindView(R.id.Tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Tv_createAt)
        TextView mTvCreateAt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
