/*
 * Drives a picker grid of selected media that ends with an add tile while fewer than selectMax
 * items are present. getItemCount and isShowAddItem together place that tile at index list.size(),
 * and both view types share one layout. The bind step turns a row into either the add tile or a
 * thumbnail with a delete icon. Deleting removes the entry from the live list, posts its index on
 * the PictureSelector channel and tells RecyclerView which rows moved. Clicks reach the caller
 * through OnPicOnItemClickListener.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.alverio.qqytzb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type for the trailing add tile. TYPE_PICTURE marks every other row.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    OnPicOnItemClickListener mOnPicOnItemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Capacity of the grid. Once the list reaches this size, the add tile disappears.
     */
    private int selectMax = 9;
    private Context context;
    private LayoutInflater mInflater;

    public GridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnPicOnItemClickListener(OnPicOnItemClickListener mOnPicOnItemClickListener) {
        this.mOnPicOnItemClickListener = mOnPicOnItemClickListener;
    }

    /**
     * Returns the live list, so changes made by the caller skip the adapter's notifications.
     */
    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * Changes capacity without notifying, so the visible add tile updates only on the next
     * refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Same as setSelectMax but returns the adapter so calls can be chained.
     */
    public GridImageAdapter setSelectMaxT(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    /**
     * Keeps the caller's list by reference and redraws everything. A null list would fail in
     * getItemCount.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends without checking selectMax, so the list can grow past capacity. In that case
     * getItemCount simply reports the list size.
     */
    public void addList(List<LocalMedia> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 items the count is 4, the extra slot being the add tile. With 9
        // items it is 9 and no tile appears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate item_img. Only onBindViewHolder makes the add tile look
        // different.
        View view = mInflater.inflate(R.layout.item_img, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile sits just past the last picture, at position list.size(). With an empty list it
     * is position 0. When the list is full no position reaches list.size(), so no tile is shown.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
//未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add tile reuses the picture view for its icon and hides the delete icon below.
            viewHolder.mImg.setImageResource(R.mipmap.tkth_sc);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPicOnItemClickListener != null)
                    mOnPicOnItemClickListener.onAddPicClick();
                }
            });
            viewHolder.mImgDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mImgDel.setVisibility(View.VISIBLE);
            viewHolder.mImgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position rather than the one from bind, because
                    // earlier deletions shift rows.
                    int index = viewHolder.getAdapterPosition();
                    // The index is posted as read, before the NO_POSITION check below.
                    LiveEventBus.get("PictureSelector").post(index);
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid gets its add tile back at the end.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds the rows from the removed index onward so their click handlers
                        // and content match the shifted positions.
                        notifyItemRangeChanged(index, list.size());
                        if (mOnPicOnItemClickListener != null)
                        mOnPicOnItemClickListener.onDelClick(position, viewHolder.mImg);
                    }
                }
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A cut that has not been compressed shows the cut file. Every other case, including a
            // compressed item, shows the original path.
            if (media.isCut() && !media.isCompressed()) {
//裁剪过
                path = media.getCutPath();
            } else {
                path = media.getPath();
            }
//压缩过则输出压缩结果
            if (media.isCompressed()) {
                // Logs the compressed file size in whole kilobytes, so 1500 bytes prints as 1k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label is shown only when isPictureType returns 2. Its text is set
            // either way.
            viewHolder.mTvDuration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            viewHolder.mTvDuration.setText(DateUtils.timeParse(duration));
            // Audio items get a fixed placeholder drawable. Everything else loads through Glide
            // with centre crop, a colour placeholder while loading and full disk caching.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.mImg);
            }
//itemView 的点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's current position at click time, which stays correct
                    // after deletions shift the rows.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (mOnPicOnItemClickListener != null)
                    mOnPicOnItemClickListener.onItemClick(adapterPosition, v);
                }
            });
        }
    }

    /**
     * Holds the three row views that ButterKnife binds from item_img.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.img_del)
        ImageView mImgDel;
        @BindView(R.id.tv_duration)
        SuperTextView mTvDuration;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
/**
 * 自定义条目点击监听
 */
    public interface OnPicOnItemClickListener {
        /**
         * Receives the clicked position and the clicked row view.
         */
        void onItemClick(int position, View v);
        /**
         * Called after an item has been removed from the list.
         */
        void onDelClick(int position, View v);
        void onAddPicClick();
    }
}
