/*
 * Shows coupons in a RecyclerView, one item_home_coupon row per list entry, with the discount
 * amount, the spend threshold and its description. setList swaps in a whole new list and redraws
 * every row, and each holder gets its views through ButterKnife when it is created.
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

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.HomeCouponList;

import java.util.ArrayList;
import java.util.List;

public class HomeCouponListAdapter extends RecyclerView.Adapter<HomeCouponListAdapter.ViewHolder> {
    Context mContext;
    List<HomeCouponList.ResultBean.CouponListBean> mList;

    public HomeCouponListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy; it must not be null because getItemCount
     * calls size on it.
     */
    public void setList(List<HomeCouponList.ResultBean.CouponListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCouponListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeCouponList.ResultBean.CouponListBean bean = mList.get(position);
        // Condition and cut price must parse as numbers or parseFloat throws. %.0f rounds to a
        // whole number, so a condition of "99.5" shows as 满100元可用 and a cut price of "10.00" shows
        // as 10.
        holder.mTvCondition.setText(String.format("满%.0f元可用", Float.parseFloat(bean.getCondition())));
        holder.mTvConditionContent.setText(bean.getCondition_content());
        holder.mTvCutPrice.setText(String.format("%.0f", Float.parseFloat(bean.getCut_price())));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_cut_price)
        TextView mTvCutPrice;
        @BindView(R.id.Tv_condition)
        TextView mTvCondition;
        @BindView(R.id.Tv_condition_content)
        TextView mTvConditionContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
