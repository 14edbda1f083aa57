/*
 * Feeds a RecyclerView with LiveVideoLists.ResultBean.ListsBean video cards that open
 * VideoDispalyActivity with the tapped item's id. The list starts empty. setList replaces it with
 * a full refresh, and addList appends a page and reports just the inserted range. Rows are
 * inflated from item_livevideo into a ButterKnife-bound ViewHolder, and onBindViewHolder loads the
 * picture and round shop image and fills the title, shop name and region.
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
import com.alverio.qqytzb.bean.LiveVideoLists;
import com.alverio.qqytzb.ui.activity.VideoDispalyActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to launch VideoDispalyActivity; images are loaded with
     * MyApp.context.
     */
    Context mContext;
    List<LiveVideoLists.ResultBean.ListsBean> mList;

    public LiveVideoAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, so addList later appends into it, and redraws all rows.
     */
    public void setList(List<LiveVideoLists.ResultBean.ListsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveVideoAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_livevideo, parent, false));
    }

    /**
     * 1.设置视频图片
     * 2.设置直播间头像
     * 3.小视频标题
     * 4.直播间名称
     * 5.直播间地址
     */
    @Override
    public void onBindViewHolder(@NonNull LiveVideoAdapter.ViewHolder holder, int position) {
        final LiveVideoLists.ResultBean.ListsBean bean = mList.get(position);
        // The video picture loads as is, while the shop image goes through the circular loader.
        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mImgPic);
        GlideUtils.setCircleImg(MyApp.context, bean.getShopPic(), holder.mImgShopPic);
        holder.mTvRegion.setText(bean.getRegion());
        holder.mTvShopName.setText(bean.getShopName());
        holder.mTvTitle.setText(bean.getTitle());

        // A new listener per bind keeps a recycled row tied to the bean it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDispalyActivity.startToActivity(mContext, bean.getId());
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

        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Img_shopPic)
        ImageView mImgShopPic;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_region)
        TextView mTvRegion;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends and notifies only the new range. With 20 items and 10 added, the size becomes 30, so
     * the range starts at 30 - 10 = 20 with count 10. An empty page inserts nothing.
     */
    public void addList(List<LiveVideoLists.ResultBean.ListsBean> list) {
        this.mList.addAll(list);
        notifyItemRangeInserted(this.mList.size() - list.size(), list.size());
    }

}
