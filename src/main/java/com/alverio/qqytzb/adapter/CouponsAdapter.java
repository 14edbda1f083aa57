/*
 * Shows coupon beans as RecyclerView rows, each inflated from item_dialog_coupons. Callers either
 * replace the data with setList or append to it with addList, and both redraw the whole list.
 * onBindViewHolder styles each row by the bean's type and by its status. Type picks between the
 * cut-price block and the discount text. Status picks the background, the text colour, which badge
 * shows, and whether a tap opens BrandMerchantsActivity. ButterKnife fills the holder's annotated
 * fields when the holder is constructed.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CouponsListsBean;
import com.alverio.qqytzb.ui.activity.BrandMerchantsActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to start the activity on a tap. The colours and drawables, however,
     * come from MyApp.context.
     */
    Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    List<CouponsListsBean> mList;

    public CouponsAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later addList calls append into that same list.
     * Passing null would make getItemCount throw.
     */
    public void setList(List<CouponsListsBean> List) {
        mList = List;
        notifyDataSetChanged();
    }

    public void addList(List<CouponsListsBean> List) {
        // Appends and then rebinds every row, not only the new range.
        mList.addAll(List);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_coupons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CouponsListsBean bean = mList.get(position);
        holder.mTvCutPrice.setText(bean.getCutPrice());
        holder.mTvConditionContent.setText(bean.getConditionContent());
        holder.mTvPeriodValidity.setText(bean.getPeriodValidity());
        // For example, a condition of "100" becomes "满100可用".
        holder.mTvCondition.setText(String.format("满%s可用", bean.getCondition()));
        // Holders are recycled, so all three status views are hidden first. Status "1" then
        // reveals mTvStatus, "2" reveals mImgStatus2, and "3" reveals mImgStatus1.
        holder.mTvStatus.setVisibility(View.GONE);
        holder.mImgStatus1.setVisibility(View.GONE);
        holder.mImgStatus2.setVisibility(View.GONE);
        // The listener is replaced on every bind so that it captures this row's bean. Only status
        // "1" reacts to a tap. A null status would throw here, since switching on a null String
        // throws NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getStatus()) {
                    case "1":
                        mContext.startActivity(new Intent(mContext, BrandMerchantsActivity.class));
                        break;
                }
            }
        });
        // Type "0" shows the cut-price block and type "1" shows the discount text. Any other value
        // leaves both with the visibility from the row's previous bind.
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
        // This text is set whatever the type, even when the view is hidden. The %% prints a
        // literal percent sign, so "85" gives "85%折扣券".
        holder.mTvDiscountProportion.setText(String.format("%s%%折扣券", bean.getDiscountProportion()));
        // Each status sets the background and applies one colour to every text view: green for
        // "1", gray for "2" and "3". An unmatched status keeps the previous bind's colours and
        // background.
        switch (bean.getStatus()) {
            case "1":
                // 可使用
                holder.mLLBg.setBackground(MyApp.context.getResources().getDrawable(R.mipmap.dsy_pic_yhq));
                holder.mTvFlag.setTextColor(MyApp.context.getResources().getColor(R.color.greencolor));
                holder.mTvCutPrice.setTextColor(MyApp.context.getResources().getColor(R.color.greencolor));
                holder.mTvDiscountProportion.setTextColor(MyApp.context.getResources().getColor(R.color.greencolor));
                holder.mTvConditionContent.setTextColor(MyApp.context.getResources().getColor(R.color.greencolor));
                holder.mTvCondition.setTextColor(MyApp.context.getResources().getColor(R.color.greencolor));
                holder.mTvPeriodValidity.setTextColor(MyApp.context.getResources().getColor(R.color.greencolor));
                holder.mTvStatus.setText("立即使用");
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mTvStatus.setSolid(MyApp.context.getResources().getColor(R.color.greencolor));
                break;
            case "2":
                // 已使用
                holder.mLLBg.setBackground(MyApp.context.getResources().getDrawable(R.mipmap.ysy_pic_yhq));
                holder.mTvFlag.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvCutPrice.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvDiscountProportion.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvConditionContent.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvCondition.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvPeriodValidity.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                // The badge gets a gray fill but stays hidden, because of the reset above.
                holder.mTvStatus.setSolid(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mImgStatus2.setVisibility(View.VISIBLE);
                break;
            case "3":
                // 已过期
                holder.mLLBg.setBackground(MyApp.context.getResources().getDrawable(R.mipmap.ygq_pic_yhq));
                holder.mTvFlag.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvCutPrice.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvDiscountProportion.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvConditionContent.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvCondition.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvPeriodValidity.setTextColor(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mTvStatus.setSolid(MyApp.context.getResources().getColor(R.color.textgray));
                holder.mImgStatus1.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows mList exactly, which keeps positions passed to onBindViewHolder
        // inside its bounds.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_discountProportion)
        TextView mTvDiscountProportion;
        @BindView(R.id.Tv_Flag)
        TextView mTvFlag;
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
        SuperTextView mTvStatus;
        @BindView(R.id.Img_Status1)
        ImageView mImgStatus1;
        @BindView(R.id.Img_Status2)
        ImageView mImgStatus2;
        @BindView(R.id.LL_Bg)
        LinearLayout mLLBg;

        ViewHolder(View view) {
            super(view);
            // Fills each @BindView field from this row's view, and throws if the layout lacks any
            // of the ids.
            ButterKnife.bind(this, view);
        }
    }

}
