/*
 * Feeds a RecyclerView with LiveRecommendBean cards that open LiveActivity with the tapped item's
 * id. The list starts empty. setList replaces it with a full refresh, and addList appends a page
 * while announcing only the new range. Rows are inflated from item_liveprecast into a ViewHolder
 * that ButterKnife fills, and onBindViewHolder writes the bean's count, region, shop name, title,
 * avatar and picture into it.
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
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

//直播预告
public class LivePrecastAdapter extends RecyclerView.Adapter<LivePrecastAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to launch LiveActivity; image loads use MyApp.context instead.
     */
    Context mContext;
    List<LiveRecommendBean> mList;

    public LivePrecastAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object, not a copy, so later addList calls append into it. Every row
     * is redrawn.
     */
    public void setList(List<LiveRecommendBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended tail. With 8 items and 4 added, the size is 12 and the range is
     * 12 - 4 = 8 with count 4. An empty list notifies zero items.
     */
    public void addList(List<LiveRecommendBean> list) {
        this.mList.addAll(list);
        notifyItemRangeInserted(this.mList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public LivePrecastAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LivePrecastAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_liveprecast, parent, false));
    }

    /**
     * 1.设置直播间头像
     * 2.设置背景
     * 3.直播标题
     * 4.直播间名字
     * 5.直播间位置
     */
    @Override
    public void onBindViewHolder(@NonNull LivePrecastAdapter.ViewHolder holder, int position) {
        final LiveRecommendBean bean = mList.get(position);
        // %s turns the count into text, so 45 shows as 45观看 and a null count as null观看.
        holder.mTvNums.setText(String.format("%s观看", bean.getNums()));
        holder.mTvRegion.setText(bean.getRegion());
        holder.mTvShopName.setText(bean.getShopName());
        holder.mTvTitle.setText(bean.getTitle());
        GlideUtils.setCircleImg(MyApp.context, bean.getAvatar(), holder.mImgAvatar);
        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mPic);

        // The listener is replaced on each bind, so a recycled row always opens the id of its
        // current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveActivity.startToActivity(mContext, bean.getId());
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
            // Binds the fields during construction, before any onBindViewHolder call uses them.
            ButterKnife.bind(this, view);
        }
    }
}
