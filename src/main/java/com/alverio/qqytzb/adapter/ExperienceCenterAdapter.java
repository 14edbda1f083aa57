/*
 * Shows experience-center entries in a RecyclerView, each row with a picture, name, address and a
 * distance line; tapping a row opens StoreBrowsingActivity with that entry's id. setList replaces
 * the backing list and redraws every row. addList appends to it and reports only the new range, so
 * a longer list need not rebind earlier rows. Both work on the same mList, which getItemCount and
 * onBindViewHolder read by position.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ExperienceList;
import com.alverio.qqytzb.ui.activity.StoreBrowsingActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperienceCenterAdapter extends RecyclerView.Adapter<ExperienceCenterAdapter.ViewHolder> {
    Context mContext;
    List<ExperienceList.ResultBean.ListsBean> mList;

    public ExperienceCenterAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so it must not be null (getItemCount calls
     * size on it), and later addList calls append into it.
     */
    public void setList(List<ExperienceList.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_experience_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExperienceList.ResultBean.ListsBean bean = mList.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind installs a fresh listener, so a recycled row opens the id of the entry
                // it currently shows.
                StoreBrowsingActivity.startToActivity(mContext,bean.getId());
            }
        });

        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mImgPic);
        holder.mTvName.setText(bean.getName());
        holder.mTvDistance.setText(String.format("距离您%s", bean.getDistance()));
        holder.mTvAddress.setText(bean.getAddress());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        RoundImageView mImgPic;
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_address)
        SuperTextView mTvAddress;
        @BindView(R.id.Tv_distance)
        TextView mTvDistance;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void addList(List<ExperienceList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // The inserted range starts at the old size: with 10 rows and 5 appended, size becomes 15
        // and positions 10 to 14 are announced.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }
}
