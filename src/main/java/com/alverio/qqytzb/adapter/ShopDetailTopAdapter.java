/*
 * Fills the header list of a goods detail page, where each entry's type decides whether the row
 * plays a video or shows an image. Every bind first hides both the video container and the image,
 * then reveals only the part matching type 1 (video) or type 2 (image).
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.GoodsDetailTypeBean;
import com.talbelix.kg.library.customview.SampleControlVideo;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情头部adapter
 * 包含:视频、商品图片
 */
public class ShopDetailTopAdapter extends RecyclerView.Adapter<ShopDetailTopAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts empty; setList swaps in the caller's list and redraws everything.
     */
    List<GoodsDetailTypeBean> mList;

    public ShopDetailTopAdapter(Context conext) {
        mContext = conext ;
        mList = new ArrayList<>();
    }

    public void setList(List<GoodsDetailTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_overseas_special, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodsDetailTypeBean goodsDetailType = mList.get(position);
        // Holders are reused, so both parts are hidden first; without this, a recycled holder
        // could still show the previous entry's video or image.
        holder.mLLVideo.setVisibility(View.GONE);
        holder.mImgGoodsPic.setVisibility(View.GONE);
        holder.mDetailPlayer.getBackButton().setVisibility(View.GONE);

        holder.mDetailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (null != null) {
                    ((OrientationUtils)null).setEnable(!lock);
                }
            }
        });


        // Any other type leaves both parts hidden, so the row shows nothing.
        switch (goodsDetailType.getType()) {
            case 1: {
                //详情视频
                ImageView tempImg = new ImageView(mContext);
                // The same url feeds both players: the JzvdStd gets a cover frame taken from the
                // video itself, and mDetailPlayer gets an empty ImageView as its thumbnail.
                loadCover(holder.mJzVideo.thumbImageView, goodsDetailType.getUrl());
                holder.mJzVideo.setUp(goodsDetailType.getUrl(), "");
                holder.mJzVideo.fullscreenButton.setVisibility(View.GONE);
                holder.mDetailPlayer.setThumbImageView(tempImg);
                holder.mDetailPlayer.setUp(goodsDetailType.getUrl(), true, "");
                holder.mLLVideo.setVisibility(View.VISIBLE);
                break;
            }

            case 2:
                //商品图片
                GlideUtils.setBannerImg(MyApp.context, goodsDetailType.getUrl(), holder.mImgGoodsPic);
                // Only image entries show mImgGoodsPic; it is loaded through GlideUtils with the
                // application context rather than mContext.
                holder.mImgGoodsPic.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The default image is set first so a recycled view does not keep an old cover while Glide
     * loads. frame(1000000) asks Glide for the video frame at one second, since the value is in
     * microseconds. Load errors fall back to the same default image.
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setImageResource(R.mipmap.img_default);
        Glide.with(mContext)
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .fitCenter()
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jz_video)
        JzvdStd mJzVideo;
        @BindView(R.id.detail_player)
        SampleControlVideo mDetailPlayer;
        @BindView(R.id.LL_Video)
        RelativeLayout mLLVideo;
        @BindView(R.id.Img_GoodsPic)
        ImageView mImgGoodsPic;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
