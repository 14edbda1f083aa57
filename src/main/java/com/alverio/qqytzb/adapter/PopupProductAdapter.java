/*
 * Holds one list of auction goods and binds each row's picture, through GlideUtils, and its name
 * into item_popup_product. setList starts a new list and addList extends it, each followed by a
 * full notifyDataSetChanged.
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

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AuctionManagerWareList;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods offered for a commissioned auction, each as its picture and name, a page at a time.
 */
public class PopupProductAdapter extends RecyclerView.Adapter<PopupProductAdapter.ViewHolder> {
    Context mContext;
    List<AuctionManagerWareList.ResultBean.ListsBean> mList;

    public PopupProductAdapter(Context context) {
        mContext = context;
        // Empty until the first page arrives, so getItemCount is 0.
        mList = new ArrayList<>();
    }

    /**
     * Replaces the rows with the first page.
     */
    public void setList(List<AuctionManagerWareList.ResultBean.ListsBean> list) {
        // Keeps the caller's list rather than a copy, and later addList calls append to that same
        // list.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page.
     */
    public void addList(List<AuctionManagerWareList.ResultBean.ListsBean> list) {
        // Appends into whichever list setList last stored, so that list must accept additions; an
        // unmodifiable list throws UnsupportedOperationException here.
        mList.addAll(list);
        // Rebinds every row, not just the appended range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_popup_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AuctionManagerWareList.ResultBean.ListsBean bean = mList.get(position);
        // Loads with the application context rather than mContext.
        GlideUtils.setImg(MyApp.context, bean.getPicture(), holder.mImgPic);
        holder.mTvTitle.setText(bean.getWareName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgPic;
        TextView mTvTitle;

        ViewHolder(View view) {
            super(view);
            mImgPic = view.findViewById(R.id.Img_pic);
            mTvTitle = view.findViewById(R.id.Tv_title);
        }
    }
}
