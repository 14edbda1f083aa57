/*
 * Shows refund records as a RecyclerView list and opens the refund detail screen when a row is
 * tapped. Callers replace the rows with setList or append a page with addList. onBindViewHolder
 * fills each row from its record, turning the type and status codes into text. Row views are
 * attached by ButterKnife as each holder is built.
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

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.OrderRefundList;
import com.alverio.qqytzb.ui.activity.order.RefundDetailActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before data arrives. setList stores the caller's list
     * itself, and addList then appends into that list.
     */
    List<OrderRefundList.ResultBean.ListsBean> mList;
    Context mContext;

    public RefundAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setList(List<OrderRefundList.ResultBean.ListsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addList(List<OrderRefundList.ResultBean.ListsBean> mList) {
        this.mList.addAll(mList);
        // The new range starts at the old size: with 10 rows and 5 added, size is 15 after addAll,
        // so rows 10 to 14 are announced.
        notifyItemRangeInserted(this.mList.size() - mList.size(), mList.size());
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_refund, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderRefundList.ResultBean.ListsBean bean = mList.get(position);
        //商家名称
        holder.mTvShopName.setText(bean.getShopName());
        //状态
        String type = "";
        String status = "";
        // Type codes "0" and "1" have labels; any other code leaves type empty.
        switch (bean.getType()) {
            case "0"://仅退款
                type = "仅退款";
                break;
            case "1"://退货退款
                type = "退货退款";
                break;
        }
        // Status codes "0" to "5" have labels; any other code leaves status empty.
        switch (bean.getStatus()) {
            case "0"://待审核
                status = "待审核";
                break;
            case "1"://商家已确认
                status = "商家已确认";
                break;
            case "2"://待寄回
                status = "待寄回";
                break;
            case "3"://审核通过
                status = "审核通过";
                break;
            case "4"://驳回
                status = "驳回";
                break;
            case "5"://撤销
                status = "撤销";
                break;
        }
        // The two parts are joined with one space, so an unknown status still leaves the type
        // followed by a trailing space.
        holder.mTvStatus.setText(String.format("%s %s", type, status));
        //图片
        GlideUtils.setImg(MyApp.context, bean.getWarePicture(), holder.mImgSkuImage);
        //标签
        if (!Utils.isEmpty(bean.getLabel())) {
            // When a label exists, UiUtils.setLabelText combines it with the title; otherwise the
            // bare title is shown.
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getWareTitle()));
        } else {
            holder.mTvTitles.setText(bean.getWareTitle());
        }
        //特性
        holder.mTvFeature.setText(bean.getWareInfo());
        //在线价
        holder.mTvBuyPrice.setText(String.format("\uffe5%s", bean.getMoney()));
        //数量
        holder.mTvSaleCount.setText(String.format("x%s", bean.getItemCount()));

        // The listener is set again on each bind, so a recycled holder opens the record it now
        // shows, which is captured in bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundDetailActivity.startToActivity(mContext,bean.getItemId(),bean.getOrderId(),bean.getOrderType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_status)
        TextView mTvStatus;
        @BindView(R.id.Img_skuImage)
        ImageView mImgSkuImage;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_feature)
        TextView mTvFeature;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_saleCount)
        TextView mTvSaleCount;
        @BindView(R.id.Tv_Refund)
        SuperTextView mTvRefund;
        @BindView(R.id.Rv_Refund_Item)
        EmptyRecyclerView mRvRefundItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
