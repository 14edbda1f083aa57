/*
 * Shows one brand store's goods as a short RecyclerView list of at most three rows. The items live
 * in mList, which setList replaces as a whole. Rows are inflated from item_brand_goods, and
 * ButterKnife fills their views inside ViewHolder. Each bound row shows the item's picture, title
 * and buy price. Tapping a row opens OverseasGoodsDetailsActivity with the item's id and type.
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
import com.alverio.qqytzb.bean.SearchStores;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandGoodsAdapter extends RecyclerView.Adapter<BrandGoodsAdapter.ViewHolder>{

    Context mContext;
    List<SearchStores.ResultBean.ListsBeanX.ListsBean> mList;

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row. Until this is called, the
     * constructor's empty list makes getItemCount return 0.
     */
    public void setList(List<SearchStores.ResultBean.ListsBeanX.ListsBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    public BrandGoodsAdapter(Context mContext){
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        RoundImageView mImgPic;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public BrandGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandGoodsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brand_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandGoodsAdapter.ViewHolder holder, int position) {
        SearchStores.ResultBean.ListsBeanX.ListsBean bean =  mList.get(position);
        // Adds the yuan sign in front, so a buy price of 19.9 reads ￥19.9.
        holder.mTvBuyPrice.setText(String.format("￥%s", bean.getBuyPrice()));
        // The image load uses the application context held in MyApp rather than mContext.
        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mImgPic);
        holder.mTvTitle.setText(bean.getTitle());
        // The listener is replaced on every bind, so a recycled row always opens the bean captured
        // from its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverseasGoodsDetailsActivity.startToActivity(mContext,bean.getId(),bean.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 5 items give 3 rows and 2 items give 2, so items after the
        // third are never bound.
        return mList.size()<=3?mList.size():3;
    }
}
