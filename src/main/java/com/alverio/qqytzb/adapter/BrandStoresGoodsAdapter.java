/*
 * Drives a RecyclerView of brand store goods built from ActivityRecommendBean items, and inflates
 * each row from item_home_hotsale. mList starts empty. setList swaps in the caller's list, and
 * addList appends to the current one; both redraw every row. Binding shows the picture, the buy
 * price and a title built with the item's label. It also writes the regular price, with or without
 * a label prefix, then passes that view to Utils.setCenterLine. Tapping a row opens
 * OverseasGoodsDetailsActivity with the item's id and type.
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

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.ActivityRecommendBean;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌专卖商品列表适配器
 */
public class BrandStoresGoodsAdapter extends RecyclerView.Adapter<BrandStoresGoodsAdapter.ViewHolder>{

    Context mContext;
    List<ActivityRecommendBean> mList;

    public BrandStoresGoodsAdapter(Context mContext){
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setList(List<ActivityRecommendBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addList(List<ActivityRecommendBean> list){
        mList.addAll(list);
        // Redraws the whole list rather than only the inserted range, unlike
        // BrandStoresAdapter.addList.
        notifyDataSetChanged();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        RoundImageView mImgPic;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_hotsale,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityRecommendBean mBean = mList.get(position);
        // The buy price is shown exactly as given, with no currency prefix, unlike the ￥ used for
        // the regular price below.
        holder.mTvBuyPrice.setText(mBean.getBuyPrice());
        GlideUtils.setBannerImg(MyApp.context, mBean.getPic(),holder.mImgPic);
        // The title text comes from UiUtils.setLabelText, which receives the label together with
        // the title.
        holder.mTvTitles.setText(UiUtils.setLabelText(mContext,mBean.getLabel(),mBean.getTitle()));
        // With a label, the price reads label, then 价, then the price, so label 会员 and price 99
        // give 会员价99. When Utils.isEmpty reports the label empty, the same price shows as ￥99.
        if(!Utils.isEmpty(mBean.getLabel())){
            holder.mTvPrice.setText(String.format("%s价%s",mBean.getLabel(),mBean.getPrice()));
        }else{
            holder.mTvPrice.setText(String.format("￥%s",mBean.getPrice()));
        }
        // Runs on every bind after the price text is set, whichever branch chose that text.
        Utils.setCenterLine(holder.mTvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverseasGoodsDetailsActivity.startToActivity(mContext,mBean.getId(),mBean.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every item in mList is shown; unlike BrandGoodsAdapter, there is no cap.
        return mList.size();
    }
}
