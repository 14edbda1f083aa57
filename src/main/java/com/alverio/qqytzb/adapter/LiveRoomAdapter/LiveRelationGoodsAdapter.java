/*
 * Lists the goods linked to a live room, with each row showing a picture, title and buy price;
 * tapping a row opens the goods details screen. setList replaces the rows. setLiveId and
 * setAnchorId supply the room context, and each tap reads their values at the moment it fires.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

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
import com.alverio.qqytzb.bean.LiveWareList;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LiveRelationGoodsAdapter extends RecyclerView.Adapter<LiveRelationGoodsAdapter.ViewHolder> {
    List<LiveWareList.ResultBean> mList;
    Context mContext;
    OnItemClickListener mOnItemClickListener;
    /**
     * Both start as empty strings, so a tap before the setters run passes empty values rather than
     * null.
     */
    public String liveId = "", anchorId = "";

    public LiveRelationGoodsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Keeps the caller's list itself; getItemCount reads its size with no null check, so the list
     * must not be null.
     */
    public void setList(List<LiveWareList.ResultBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_relationgoods, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listener can capture this row's bean; each rebind installs a new
        // listener, replacing the one left from the holder's previous row.
        final LiveWareList.ResultBean bean = mList.get(position);
        holder.mTvBuyPrice.setText(bean.getBuyPrice());
        holder.mTvWareTitle.setText(bean.getWareTitle());
        GlideUtils.setImg(MyApp.context, bean.getWarePic(), holder.mImgWarePic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the ware id, a true flag, and the anchor and live ids, each swapped for
                // an empty string when Utils.isEmpty reports it empty.
                OverseasGoodsDetailsActivity.startToActivity(mContext, bean.getWareId(), true
                        , Utils.isEmpty(anchorId) ? "" : anchorId,
                        Utils.isEmpty(liveId) ? "" : liveId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_warePic)
        ImageView mImgWarePic;
        @BindView(R.id.Tv_wareTitle)
        TextView mTvWareTitle;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListener {
        public void itemClick();
    }
}
