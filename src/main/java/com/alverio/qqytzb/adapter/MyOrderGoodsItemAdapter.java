/*
 * Shows the goods lines of one order: image, title with an optional label, price, quantity,
 * feature text and a per-line refund state. MyOrderAdapter creates one of these per order row and
 * feeds it the order's items through setList. It also registers a listener that turns refund taps
 * and row taps into order-level actions.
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
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderGoodsItemAdapter extends RecyclerView.Adapter<MyOrderGoodsItemAdapter.ViewHolder> {

    Context mContext;
    /**
     * Replaced outright by setList, which keeps the caller's list object.
     */
    List<OrderItemsBean> mList;

    public MyOrderGoodsItemAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<OrderItemsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public OnItemOperation mOnItemOperation;

    public void setOnItemOperation(OnItemOperation onItemOperation) {
        mOnItemOperation = onItemOperation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_goodsitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderItemsBean bean = mList.get(position);
        // Loads the image with the application context rather than mContext.
        GlideUtils.setImg(MyApp.context, bean.getSkuImage(), holder.mImgSkuImage);
        holder.mTvBuyPrice.setText(String.format("￥%s", bean.getSalePrice()));
        holder.mTvSaleCount.setText(String.format("x%s", bean.getSaleCount()));
        // Titles with a label get text built by UiUtils.setLabelText from the label and title;
        // otherwise the plain title is used.
        if (Utils.isEmpty(bean.getLabel())) {
            holder.mTvTitles.setText(bean.getTitle());
        } else {
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getTitle()));
        }
        // Builds key:value; pairs, so aliases Color/Red and Size/L give "Color:Red;Size:L;". An
        // empty feature list leaves the text empty.
        String feature = "";
        for (OrderItemsBean.FeatureBean featureBean : bean.getFeature()) {
            feature += String.format("%s:%s;", featureBean.getKeyAlias(), featureBean.getValueAlias());
        }
        // Recycled rows may carry a visible refund button or a status text, so both are reset
        // before the status switch.
        holder.mTvRefund.setVisibility(View.GONE);
        holder.mTvStatus.setText("");
        // Statuses "4", "5" and "6" only set a status text. "0" and "2" leave the text blank with
        // no button. "1" always offers refund, and "3" offers it only while isRefund is "0". Any
        // other status shows neither.
        switch (bean.getStatus()){
            case "0":
            case "2":
            case "4":
            case "5":
            case "6":
                switch (bean.getStatus()){
                    case "4":holder.mTvStatus.setText("退款申请中");break;
                    case "5":holder.mTvStatus.setText("同意退款");break;
                    case "6":holder.mTvStatus.setText("退款驳回");break;
                }
                break;
            case "1":
                holder.mTvRefund.setVisibility(View.VISIBLE);
                break;
            case "3":
                if("0".equals(bean.getIsRefund())){
                    holder.mTvRefund.setVisibility(View.VISIBLE);
                }
                break;
        }
        holder.mTvFeature.setText(feature);
        // The refund tap passes this line's bean; the parent adapter adds the order.
        holder.mTvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemListener(bean);
                }
            }
        });
        // Row taps carry no data, because the parent listener already knows which order the line
        // belongs to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemOperation {
        void OnItemListener(OrderItemsBean orderItemsBean);

        void OnItemClick();
    }

    /**
     * Holder for one goods line; ButterKnife fills the fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.Tv_status)
        TextView mTvStatus;
        @BindView(R.id.Tv_Refund)
        SuperTextView mTvRefund;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
