/*
 * Lists stores as rows with picture, title, star rating, monthly sales and distance, and reports a
 * tapped row's store to an optional listener. setList replaces the data and redraws every row,
 * while addList appends and announces only the new range.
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
import com.alverio.qqytzb.bean.StoreAddressList;
import com.talbelix.kg.library.customview.Star;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so getItemCount works before any data arrives.
     */
    List<StoreAddressList.ResultBean.ListsBean> mList;


    public StoreListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addList calls add into that same
     * list.
     */
    public void setList(List<StoreAddressList.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * mList.size() - list.size() is the first appended index. With 10 rows and 5 new ones, rows 10
     * to 14 are announced.
     */
    public void addList(List<StoreAddressList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * May stay null; clicks are then ignored.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void ItemClick(StoreAddressList.ResultBean.ListsBean listsBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StoreAddressList.ResultBean.ListsBean listsBean = mList.get(position);
        // The sales figure follows a fixed Chinese monthly-sales prefix.
        holder.mTvSales.setText(String.format("月售%s", listsBean.getSales()));
        // The picture loads through GlideUtils with the application context rather than mContext.
        GlideUtils.setImg(MyApp.context,listsBean.getPic(),holder.mImgPic);
        holder.mTvTitle.setText(listsBean.getTitle());
        holder.mTvDistance.setText(listsBean.getDistance());
        holder.mStarStars.setMark(Float.valueOf(listsBean.getStars()));
        // A new listener is set on each bind so the click reports the bean of the row's current
        // position, not that of an earlier use of the recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.ItemClick(listsBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Star_stars)
        Star mStarStars;
        @BindView(R.id.Tv_sales)
        TextView mTvSales;
        @BindView(R.id.Tv_distance)
        TextView mTvDistance;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
