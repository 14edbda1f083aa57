/*
 * Lists coupons, one row each, formatting prices from strings, mapping a status code to a stacked
 * label, and showing either an amount-off block or a discount percentage depending on type.
 * setList swaps in the whole list and refreshes all rows. Tapping the status label reports the
 * coupon id to OnGetCouponListener, but only while the coupon's status is "0".
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CouponsListsBean;

import java.util.ArrayList;
import java.util.List;

public class OverseasCouponsAdapter extends RecyclerView.Adapter<OverseasCouponsAdapter.ViewHolder> {
    Context mContext;
    List<CouponsListsBean> mList;

    public OverseasCouponsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list rather than a copy, and rebinds every row.
     */
    public void setList(List<CouponsListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_overseas_coupons, parent, false));
    }

    OnGetCouponListener mOnGetCouponListener;

    public void setOnGetCouponListener(OnGetCouponListener onGetCouponListener) {
        mOnGetCouponListener = onGetCouponListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponsListsBean bean = mList.get(position);
        // Prices arrive as strings and are shown with two decimals: cut price "10" shows 10.00,
        // and condition "99" shows 满99.00可用. A null or non-numeric value throws.
        holder.mTvCutPrice.setText(String.format("%.2f", Float.parseFloat(bean.getCutPrice())));
        holder.mTvCondition.setText(String.format("满%.2f可用", Float.parseFloat(bean.getCondition())));
        holder.mTvConditionContent.setText(bean.getConditionContent());
        holder.mTvPeriodValidity.setText(bean.getPeriodValidity());

        // Each status code from "0" to "4" gets a label with one character per line; any other
        // code leaves the label from this holder's previous binding.
        switch (bean.getStatus()) {
            case "0":
                holder.mTvStatus.setText("立\n即\n抢");
                break;
            case "1":
                holder.mTvStatus.setText("未\n使\n用");
                break;
            case "2":
                holder.mTvStatus.setText("已\n使\n用");
                break;
            case "3":
                holder.mTvStatus.setText("已\n过\n期");
                break;
            case "4":
                holder.mTvStatus.setText("已\n抢\n光");
                break;
        }

        holder.mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time, so only a coupon still at "0" triggers
                // getCoupon, and nothing happens when no listener is set.
                if ("0".equals(bean.getStatus())) {
                    if (mOnGetCouponListener != null) {
                        mOnGetCouponListener.getCoupon(bean.getId());
                    }
                }
            }
        });

        // Type "0" shows the cut-price block and hides the percentage, and "1" does the reverse;
        // other types leave both visibilities as they were.
        switch (bean.getType()) {
            case "0":
                holder.mLLCutPrice.setVisibility(View.VISIBLE);
                holder.mTvDiscountProportion.setVisibility(View.GONE);
                break;
            case "1":
                holder.mLLCutPrice.setVisibility(View.GONE);
                holder.mTvDiscountProportion.setVisibility(View.VISIBLE);
                break;
        }
        // The percentage text is set for every row, visible or not. %% prints a single percent
        // sign, so "85" becomes 85%折扣券.
        holder.mTvDiscountProportion.setText(String.format("%s%%折扣券", bean.getDiscountProportion()));
    }


    public interface OnGetCouponListener {
        void getCoupon(String couponId);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_discountProportion)
        TextView mTvDiscountProportion;
        @BindView(R.id.Tv_cutPrice)
        TextView mTvCutPrice;
        @BindView(R.id.Tv_condition)
        TextView mTvCondition;
        @BindView(R.id.LL_cutPrice)
        LinearLayout mLLCutPrice;
        @BindView(R.id.Tv_conditionContent)
        TextView mTvConditionContent;
        @BindView(R.id.Tv_periodValidity)
        TextView mTvPeriodValidity;
        @BindView(R.id.Tv_status)
        TextView mTvStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
