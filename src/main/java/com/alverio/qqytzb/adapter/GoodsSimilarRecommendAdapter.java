/*
 * Shows goods similar to the current one: each row has a picture, a title that
 * UiUtils.setLabelText combines with the item's label, the buy price and a sales count line.
 * setList replaces the backing list and redraws all rows, and binding reads that list by position.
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

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.GoodsRelevanceWare;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSimilarRecommendAdapter extends RecyclerView.Adapter<GoodsSimilarRecommendAdapter.ViewHolder> {
    Context mContext;
    List<GoodsRelevanceWare.ResultBean.ListsBean> mList;

    public GoodsSimilarRecommendAdapter(Context context) {
        mContext = context;
        // Starts empty, so no rows show until setList runs.
        mList = new ArrayList<>();
    }

    /**
     * Holds the caller's list directly; it must not be null, since getItemCount calls size on it.
     */
    public void setList(List<GoodsRelevanceWare.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_similar_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsRelevanceWare.ResultBean.ListsBean bean = mList.get(position);

        holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getWareTitle()));
        GlideUtils.setImg(MyApp.context, bean.getWarePic(), holder.mImgWarePic);
        holder.mTvBuyPrice.setText(bean.getBuyPrice());
        // The sales value fills the %s ahead of the fixed suffix, so a total of 12 renders as
        // 12人已买.
        holder.mTvTotalSales.setText(String.format("%s人已买", bean.getTotalSales()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_warePic)
        ImageView mImgWarePic;
        @BindView(R.id.Tv_totalSales)
        TextView mTvTotalSales;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
