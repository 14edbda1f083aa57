/*
 * Feeds a RecyclerView with LiveRecommendBean cards that open LiveVideoActivity with the tapped
 * item's id. The list starts empty. setList swaps in a whole list with a full refresh, while
 * addList appends a page and reports only the inserted range. onCreateViewHolder inflates
 * item_liveend into a ViewHolder whose fields ButterKnife fills, and onBindViewHolder copies the
 * bean's count, region, shop name, title and two images into them.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveRecommendBean;
import com.alverio.qqytzb.ui.activity.LiveVideoActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

//直播回顾
public class LiveEndAdapter extends RecyclerView.Adapter<LiveEndAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to start the activity on a tap; image loads use MyApp.context
     * instead.
     */
    Context mContext;
    List<LiveRecommendBean> mList;

    public LiveEndAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Appends and notifies only the new tail. With 10 items and 5 added, the size becomes 15, so
     * the range starts at 15 - 5 = 10 with count 5. An empty page notifies a range of zero. After
     * setList, this appends into the same list object the caller passed in.
     */
    public void addList(List<LiveRecommendBean> list) {
        this.mList.addAll(list);
        notifyItemRangeInserted(this.mList.size() - list.size(), list.size());
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row because any position may
     * have changed.
     */
    public void setList(List<LiveRecommendBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveEndAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveEndAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_liveend, parent, false));
    }

    /**
     * 1.设置直播间头像
     * 2.设置背景
     * 3.直播标题
     * 4.直播间名字
     * 5.直播间位置
     */
    @Override
    public void onBindViewHolder(@NonNull LiveEndAdapter.ViewHolder holder, int position) {
        final LiveRecommendBean bean = mList.get(position);
        // The count goes through %s, so 120 shows as 120观看 and a null count as null观看.
        holder.mTvNums.setText(String.format("%s观看", bean.getNums()));
        holder.mTvRegion.setText(bean.getRegion());
        holder.mTvShopName.setText(bean.getShopName());
        holder.mTvTitle.setText(bean.getTitle());
        GlideUtils.setCircleImg(MyApp.context, bean.getAvatar(), holder.mImgAvatar);
        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mPic);

        // A new listener is set on every bind, so a recycled row opens the id of the bean it now
        // shows. bean is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveVideoActivity.startToActivity(mContext, bean.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views. The fields are not private because the ViewBinding class assigns them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.Tv_nums)
        SuperTextView mTvNums;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_region)
        TextView mTvRegion;
        @BindView(R.id.LL_Bottom)
        LinearLayout mLLBottom;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view during construction, so they are set before the
            // first onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
