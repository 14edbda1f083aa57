/*
 * Shows the labels of a goods detail as rows of an image loaded through GlideUtils plus the
 * label's name. setList replaces the backing list and redraws every row, and getItemCount and
 * onBindViewHolder read that same list by position.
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
import com.alverio.qqytzb.bean.ReadWare;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailLabelsAdapter extends RecyclerView.Adapter<GoodsDetailLabelsAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts empty, so getItemCount reports zero until setList is called.
     */
    List<ReadWare.ResultBean.InfoBean.LabelBean> mList;

    public GoodsDetailLabelsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list, not a copy; null is not allowed because getItemCount calls size on
     * it.
     */
    public void setList(List<ReadWare.ResultBean.InfoBean.LabelBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_labels, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReadWare.ResultBean.InfoBean.LabelBean bean = mList.get(position);
        // Loads with the application context held in MyApp rather than mContext, targeting the
        // holder's ImageView.
        GlideUtils.setImg(MyApp.context,bean.getPic(),holder.mImgPic);
        holder.mTvLabel.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_label)
        TextView mTvLabel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
