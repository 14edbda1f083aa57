/*
 * Lists rights entries from a LiveRoomTask result; each row shows a picture, a name and whether
 * the entry is open. setList swaps in the whole list and redraws. Each bind loads the picture
 * through GlideUtils, sets the name, and picks the background fill and state text from the isOpen
 * flag.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveRoomTask;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RightsInterestsAdapter extends RecyclerView.Adapter<RightsInterestsAdapter.ViewHolder> {
    List<LiveRoomTask.ResultBean.RightsInterestsArrBean> mList;
    Context mContext;

    public RightsInterestsAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself and redraws every row; this adapter has no append path.
     */
    public void setList(List<LiveRoomTask.ResultBean.RightsInterestsArrBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fans_right_interests, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveRoomTask.ResultBean.RightsInterestsArrBean bean = mList.get(position);
        GlideUtils.setImgDefault(MyApp.context, bean.getPic(), holder.mImgPic);
        holder.mTvName.setText(bean.getName());
        // Only the exact string "1" counts as open; null or any other value takes the closed
        // branch. Calling equals on the constant keeps a null flag from throwing.
        if ("1".equals(bean.getIsOpen())) {
            holder.mTvPicBg.setSolid(MyApp.context.getResources().getColor(R.color.defaultcolor));
            holder.mTvIsOpen.setText("已开启");
        } else {
            // Both branches set the fill and the text, so a recycled holder never keeps the
            // previous row's state.
            holder.mTvPicBg.setSolid(Color.parseColor("#CCCCCC"));
            holder.mTvIsOpen.setText("未开启");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_pic_bg)
        SuperTextView mTvPicBg;
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_isOpen)
        TextView mTvIsOpen;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
