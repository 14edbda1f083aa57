/*
 * Shows logistics tracking entries as a vertical timeline. setList replaces the entries. Each bind
 * picks the first-row or other-row marks and the text color from the position, then fills in the
 * time and description.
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

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.OrderQuery;

import java.util.ArrayList;
import java.util.List;

public class ViewLogisticsAdapter extends RecyclerView.Adapter<ViewLogisticsAdapter.ViewHolder> {
    Context mContext;
    List<OrderQuery.ResultBean.TransportBean> mList;

    public ViewLogisticsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<OrderQuery.ResultBean.TransportBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewLogisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewLogisticsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewLogisticsAdapter.ViewHolder holder, int position) {
        // Hiding all four marks first means a recycled holder never keeps the marks of the row it
        // showed before; the branch below then shows only the pair for this position.
        holder.mImgFirst.setVisibility(View.INVISIBLE);
        holder.mViewOther.setVisibility(View.INVISIBLE);
        holder.mLineFirst1.setVisibility(View.INVISIBLE);
        holder.mLineOther.setVisibility(View.INVISIBLE);

        // Only position 0, the top entry, gets the first-entry image and line plus the darker
        // text; with three entries, rows 1 and 2 both get the other-row view and line.
        if (position == 0) {
            holder.mImgFirst.setVisibility(View.VISIBLE);
            holder.mLineFirst1.setVisibility(View.VISIBLE);
            holder.mTvContext.setTextColor(Color.parseColor("#1a1a1a"));
        } else {
            holder.mTvContext.setTextColor(Color.parseColor("#666666"));
            holder.mViewOther.setVisibility(View.VISIBLE);
            holder.mLineOther.setVisibility(View.VISIBLE);
        }
        OrderQuery.ResultBean.TransportBean transportBean = mList.get(position);
        holder.mTvContext.setText(transportBean.getContext());
        holder.mTvTime.setText(transportBean.getTime());

    }

    @Override
    public int getItemCount() {
        // setList stores the caller's list as is, so it must not be null for this size call.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Line_Other)
        ImageView mLineOther;
        @BindView(R.id.Line_First1)
        ImageView mLineFirst1;
        @BindView(R.id.Img_First)
        ImageView mImgFirst;
        @BindView(R.id.View_Other)
        View mViewOther;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.Tv_context)
        TextView mTvContext;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
