/*
 * Shows recommended goods in a RecyclerView. setList swaps in the backing list, each bound row
 * shows title, picture, price and sales count, and tapping a row opens the details screen for that
 * item's id. The picture is loaded with Glide on bind and again on attach, and its request is
 * cleared on detach, so a scrolled-off row releases its image and gets it back when it returns.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.ActivityRecommendBean;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 购物车界面推荐
 */
public class CartRecommendAdapter extends RecyclerView.Adapter<CartRecommendAdapter.ViewHolder> {

    Context mContext;

    List<ActivityRecommendBean> mList;

    public CartRecommendAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * The list is kept by reference, not copied, and must not be null, since getItemCount calls
     * size() on it; notifyDataSetChanged redraws every row.
     */
    public void setList(List<ActivityRecommendBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_similar_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ActivityRecommendBean bean = mList.get(position);

        // A row with an empty label shows the plain title; otherwise UiUtils combines the label
        // and title into the text.
        if (Utils.isEmpty(bean.getLabel())) {
            holder.mTvTitles.setText(bean.getTitle());
        } else {
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getTitle()));
        }
        GlideUtils.setBannerImg(MyApp.context, bean.getPic(), holder.mImgWarePic);
        holder.mTvBuyPrice.setText(bean.getBuyPrice());
        // For example, a sales value of 120 displays as 120人已买.
        holder.mTvTotalSales.setText(String.format("%s人已买", bean.getSales()));

        // The listener captures this position's bean, so a recycled holder gets a new listener
        // with the new bean's id on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverseasGoodsDetailsActivity.startToActivity(mContext, bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reloads the picture dropped on detach; NO_POSITION means the holder no longer maps to an
        // item, so there is nothing to index in mList.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            GlideUtils.setBannerImg(MyApp.context, mList.get(position).getPic(), holder.mImgWarePic);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //清理imageView
        ImageView imageView = holder.itemView.findViewById(R.id.Img_warePic);
        if (imageView != null) {
            // Cancels Glide's request for the view so the image is released while the row is off
            // screen.
            Glide.with(MyApp.context).clear(imageView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_warePic)
        ImageView mImgWarePic;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_totalSales)
        TextView mTvTotalSales;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
