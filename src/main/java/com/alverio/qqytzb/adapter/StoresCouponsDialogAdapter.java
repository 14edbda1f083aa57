/*
 * Lists coupons in an order-confirmation dialog, with a checkbox per row, and reports the
 * selection to a listener. setList and addList load beans and can mark one index as selected in
 * advance; each row's checkbox mirrors the bean's select flag. Tapping a row toggles that flag and
 * calls OnItemSelect. On deselect it passes index -1, an empty id and "0.0". On select it passes
 * the row's position, the id, and either the cut price or the discount percentage, depending on
 * the type.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * des:优惠卷列表适配器
 */

public class StoresCouponsDialogAdapter extends RecyclerView.Adapter<StoresCouponsDialogAdapter.ViewHolder> {
    Context mContext;
    List<CouponsListsBean> mList;
    /**
     * Optional; when null, taps still toggle selection but nothing is reported.
     */
    OnSelectCouponsListener mOnSelectCouponsListener;

    public void setList(List<CouponsListsBean> mList, int i) {
        this.mList = mList;

        // -1 means no preselection, and an index past the end is ignored: with 3 beans, i = 2
        // marks the last one, while i = 3 fails 2 >= 3 and marks nothing.
        if (i != -1 && this.mList.size()-1 >= i){
            this.mList.get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * i is checked against the combined list, so it counts old and new rows together: with 10
     * existing rows, i = 12 marks the third appended bean.
     */
    public void addList(List<CouponsListsBean> mList, int i) {
        this.mList.addAll(mList);
        if (i != -1 && this.mList.size()-1 >= i){
            this.mList.get(i).setSelect(true);
        }

        notifyDataSetChanged();
    }

    public StoresCouponsDialogAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setOnSelectCouponsListener(OnSelectCouponsListener mOnSelectCouponsListener) {
        this.mOnSelectCouponsListener = mOnSelectCouponsListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_order_confirm_coupons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CouponsListsBean bean = mList.get(position);

        // Set from the bean on every bind, so a recycled row does not keep another row's tick.
        holder.mCkCoupons.setChecked(bean.isSelect());

        holder.mTvCutPrice.setText(bean.getCutPrice());//减现金
        holder.mTvConditionContent.setText(bean.getConditionContent());//满减条件
        holder.mTvPeriodValidity.setText(bean.getPeriodValidity());//有效期
        holder.mTvCondition.setText(String.format("满%s可用", bean.getCondition()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only this bean's flag; other beans keep theirs.
                if (bean.isSelect()) {//取消选中
                    bean.setSelect(false);
                    if (mOnSelectCouponsListener != null) {
                        // A deselect still passes the type, alongside position -1, an empty id and
                        // "0.0" as the amount.
                        mOnSelectCouponsListener.OnItemSelect(-1, "", "0.0", bean.getType());
                    }
                } else {
                    bean.setSelect(true);
                    if (mOnSelectCouponsListener != null) {
                        // A type other than "0" or "1" still becomes selected, but no callback is
                        // made.
                        switch (bean.getType()) {
                            case "0": //满减券
                                mOnSelectCouponsListener.OnItemSelect(position, bean.getId(), bean.getCutPrice(), bean.getType());
                                break;
                            case "1": //折扣券
                                // For discount coupons the third argument is the percentage
                                // string, not a cash amount, so the listener must interpret it by
                                // type.
                                mOnSelectCouponsListener.OnItemSelect(position, bean.getId(), bean.getDiscountProportion(), bean.getType());
                                break;
                        }
                    }
                }
                // Updates the checkbox directly instead of notifying the adapter, so only this row
                // redraws.
                holder.mCkCoupons.setChecked(bean.isSelect());
            }
        });


        // Same type rule as the plain list: "0" shows the cash block and "1" shows the percentage;
        // other types change neither.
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
        holder.mTvDiscountProportion.setText(String.format("%s%%折扣券", bean.getDiscountProportion()));
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LL_cutPrice)
        LinearLayout mLLCutPrice;
        @BindView(R.id.Tv_discountProportion)
        TextView mTvDiscountProportion;
        @BindView(R.id.Tv_Flag)
        TextView mTvFlag;
        @BindView(R.id.Tv_cutPrice)
        TextView mTvCutPrice;
        @BindView(R.id.Tv_condition)
        TextView mTvCondition;
        @BindView(R.id.Tv_conditionContent)
        TextView mTvConditionContent;
        @BindView(R.id.Tv_periodValidity)
        TextView mTvPeriodValidity;
        @BindView(R.id.Ck_coupons)
        CheckBox mCkCoupons;
        @BindView(R.id.LL_Bg)
        LinearLayout mLLBg;

        /**
         * Must run before any bound field is read in onBindViewHolder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectCouponsListener {
        /**
         * i is the adapter position, or -1 on deselect; cutPrice carries the cash amount or the
         * discount percentage according to type.
         */
        void OnItemSelect(int i, String couponsId, String cutPrice, String type);
    }
}
