/*
 * Shows a list of coupon beans in a RecyclerView, one item_dialog_coupons row each, and reports
 * taps on claimable coupons. setList replaces the backing list and addList appends to it, and both
 * redraw every row. onBindViewHolder maps the bean's status and type codes to a label and to which
 * price block is visible. The click listener reacts only when the bean's status is "0", and then
 * passes the bean itself.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CouponsListsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * des:优惠卷列表适配器
 */

public class StoresCouponsAdapter extends RecyclerView.Adapter<StoresCouponsAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context mContext;
    /**
     * Starts as an empty ArrayList; setList stores the caller's list itself, so a later addList
     * appends into that same list.
     */
    List<CouponsListsBean> mList;
    OnItemClickListener mOnItemClickListener;

    public void setList(List<CouponsListsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, then redraws the whole list rather than just the inserted
     * range.
     */
    public void addList(List<CouponsListsBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public StoresCouponsAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_coupons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // position indexes mList directly, so the list must not change without a notify call.
        final CouponsListsBean bean = mList.get(position);

        holder.mTvCutPrice.setText(bean.getCutPrice());//减现金
        holder.mTvConditionContent.setText(bean.getConditionContent());//满减条件
        holder.mTvPeriodValidity.setText(bean.getPeriodValidity());//有效期
        // Wraps the condition amount, e.g. a condition of "100" shows 满100可用.
        holder.mTvCondition.setText(String.format("满%s可用", bean.getCondition()));

        // Always made visible here because holders are reused between rows.
        holder.mTvStatus.setVisibility(View.VISIBLE);
        // Status codes "0" to "4" each pick a fixed label; any other code leaves the text as it
        // was.
        switch (bean.getStatus()){
            case "0":
                holder.mTvStatus.setText("立即抢");
                break;
            case "1":
                holder.mTvStatus.setText("已领取");
                break;
            case "2":
                holder.mTvStatus.setText("已使用");
                break;
            case "3":
                holder.mTvStatus.setText("已过期");
                break;
            case "4":
                holder.mTvStatus.setText("已抢光");
                break;
        }

        // Type "0" shows the cash block and hides the percentage text, type "1" does the reverse,
        // and other types change neither.
        switch (bean.getType()) {
            case "0": //满减券
                holder.mLLCutPrice.setVisibility(View.VISIBLE);
                holder.mTvDiscountProportion.setVisibility(View.GONE);
                break;
            case "1": //折扣券
                holder.mLLCutPrice.setVisibility(View.GONE);
                holder.mTvDiscountProportion.setVisibility(View.VISIBLE);
                break;
        }
        // Set for every type, even when hidden; "%%" prints a literal percent sign, so "85"
        // becomes 85%折扣券.
        holder.mTvDiscountProportion.setText(String.format("%s%%折扣券", bean.getDiscountProportion()));


        // A new listener is attached on each bind and captures this row's bean, so a recycled
        // holder reports its current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Constant-first equals also handles a null status, which simply ignores the tap.
                if ("0".equals(bean.getStatus())) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(bean);
                    }
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LL_Bg)
        LinearLayout mLLBg;
        @BindView(R.id.LL_cutPrice)
        LinearLayout mLLCutPrice;
        @BindView(R.id.Tv_discountProportion)
        TextView mTvDiscountProportion;
        @BindView(R.id.Tv_Flag)
        TextView mTvFlag;
        @BindView(R.id.Tv_cutPrice)
        TextView mTvCutPrice;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Tv_condition)
        TextView mTvCondition;
        @BindView(R.id.Tv_conditionContent)
        TextView mTvConditionContent;
        @BindView(R.id.Img_Status1)
        ImageView mImgStatus1;
        @BindView(R.id.Img_Status2)
        ImageView mImgStatus2;
        @BindView(R.id.Tv_periodValidity)
        TextView mTvPeriodValidity;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped coupon, which is only ever one with status "0".
     */
    public interface OnItemClickListener {
        void OnItemClick(CouponsListsBean item);
    }
}
