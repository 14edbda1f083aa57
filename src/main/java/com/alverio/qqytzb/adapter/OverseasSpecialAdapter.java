/*
 * Lists shop entries as banner pictures, using one layout for every row. Tapping a row opens the
 * shop screen with that entry's shop id. setList replaces the backing list by reference and
 * redraws all rows.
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

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.OverseasSpecialList;
import com.alverio.qqytzb.ui.activity.OverseasShopActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 海淘专场
 */
public class OverseasSpecialAdapter extends RecyclerView.Adapter<OverseasSpecialAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts as an empty list, so the adapter reports zero rows until setList is called.
     */
    List<OverseasSpecialList.ResultBean.ListsBean> mList;

    public OverseasSpecialAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<OverseasSpecialList.ResultBean.ListsBean> list) {
        // The given list is used directly; a null list would make getItemCount throw.
        mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_overseas_special, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OverseasSpecialList.ResultBean.ListsBean bean = mList.get(position);
        // Only the picture is filled for each row. The click listener is replaced on every bind,
        // so a recycled view opens the shop it currently shows.
        GlideUtils.setBannerImg(MyApp.context, bean.getPic(), holder.mImgGoodsPic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured when the row is bound, so the shop id belongs to the entry at
                // that position.
                OverseasShopActivity.startToActivity(mContext, bean.getShopId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LL_Video)
        RelativeLayout mLLVideo;
        @BindView(R.id.Img_GoodsPic)
        ImageView mImgGoodsPic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
