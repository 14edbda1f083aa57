/*
 * Shows a list of orders, one row per OrderResultBean, each row holding a nested list of its goods
 * lines. Callers fill the list with setList, addList and removeItem. onBindViewHolder then maps
 * the order's refund flag, status, delivery mode and evaluation flag to a status label and a set
 * of visible action buttons. Most button taps and every goods-line refund tap are forwarded to the
 * single OnItemOperation listener. Row taps, goods-line taps and the Show button open the order
 * details screen directly unless the status is "4".
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.bean.OrderResultBean;
import com.alverio.qqytzb.ui.activity.order.OrderDetailsActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    Context mContext;
    /**
     * Backing list. setList replaces it with the caller's own list object, so later removeItem and
     * addList calls change that same list.
     */
    List<OrderResultBean> mList;

    public MyOrderAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Refreshes every row; use this when the whole result set is replaced.
     */
    public void setList(List<OrderResultBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the entry and animates just that row. The position must be within 0..size-1, or
     * List.remove throws.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public void addList(List<OrderResultBean> list) {
        mList.addAll(list);
        // New items go at the end, so the inserted range starts at the old size: 10 existing items
        // plus 5 added gives start 10, count 5.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * Receives every action from order rows and their goods lines. It may be null, in which case
     * taps routed through it are ignored.
     */
    public OnItemOperation mOnItemOperation;

    public void setOnItemOperation(MyOrderAdapter.OnItemOperation onItemOperation) {
        mOnItemOperation = onItemOperation;
    }

    @NonNull
    @Override
    public MyOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but not attached, because
        // RecyclerView attaches them itself.
        return new MyOrderAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final OrderResultBean bean = mList.get(position);

        // A new goods adapter is built on every bind, so each rebinding gives the nested list
        // fresh data and listeners tied to this order.
        MyOrderGoodsItemAdapter adapter = new MyOrderGoodsItemAdapter(mContext);
        adapter.setOnItemOperation(new MyOrderGoodsItemAdapter.OnItemOperation() {
            // A refund tap on a goods line is reported together with its parent order.
            @Override
            public void OnItemListener(OrderItemsBean orderItemsBean) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemRefund(bean, orderItemsBean);
                }
            }

            @Override
            public void OnItemClick() {
                // Goods-line taps open order details the same way a row tap does, except for
                // status "4".
                if (!bean.getStatus().equals("4")) {
                    OrderDetailsActivity.startToActivity(mContext, bean.getOrderId(), bean.getType());
                }
            }
        });
        holder.mTvShopName.setText(bean.getShopName());

        // Rows are recycled, so every button is hidden and the button strip is shown before the
        // status rules below turn on only the buttons this order needs. Without this reset, a
        // recycled row would keep buttons from an earlier order.
        holder.mTvCancel.setVisibility(View.GONE);
        holder.mTvCheckLogistics.setVisibility(View.GONE);
        holder.mTvShow.setVisibility(View.GONE);
        holder.mTvDel.setVisibility(View.GONE);
        holder.mTvPay.setVisibility(View.GONE);
        holder.mTvEvaluate.setVisibility(View.GONE);
        holder.mTvReceipt.setVisibility(View.GONE);
        holder.mTvRemind.setVisibility(View.GONE);
        holder.mScrollBtn.setVisibility(View.VISIBLE);


        // Stays empty when the refund flag or status matches no case below, leaving the label
        // blank.
        String status = "";
        // The refund flag is checked first; order status decides the label and buttons only when
        // the flag is "0". For example, isRefund "0", status "2" and expressMode "1" hides
        // logistics, sets the same label as self-pickup status "1", and shows Receipt.
        switch (bean.getIsRefund()) {
            case "0":/*正常 走下一步*/
                switch (bean.getStatus()) {
                    case "0":
                        status = "待付款";
                        holder.mTvCancel.setVisibility(View.VISIBLE);
                        holder.mTvPay.setVisibility(View.VISIBLE);
                        break;
                    case "1":/*待发货*/
                        // Comparing from the constant side means a null delivery mode takes the
                        // self-pickup branch instead of throwing.
                        if("0".equals(bean.getExpressMode())){/*如果是快递*/
                            status ="待发货";
                            holder.mTvRemind.setVisibility(View.VISIBLE);
                        }else{/*如果是自提*/
                            status = "待自提";
                            holder.mTvReceipt.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2":/*待收货*/
                        if("0".equals(bean.getExpressMode())){/*如果是快递*/
                            holder.mTvCheckLogistics.setVisibility(View.VISIBLE);
                            status ="待收货";
                        }else{/*如果是自提*/
                            holder.mTvCheckLogistics.setVisibility(View.GONE);
                            status = "待自提";
                        }
                        // Receipt shows for status "2" in both delivery modes.
                        holder.mTvReceipt.setVisibility(View.VISIBLE);
                        break;
                    case "3"://需要去判断是否已经评价
                        // An evaluation flag other than "0" or "1" leaves the label empty and
                        // shows no button.
                        switch (bean.getIsEvaluation()) {
                            case "0":
                                status = "待评价";
                                holder.mTvDel.setVisibility(View.VISIBLE);
                                holder.mTvEvaluate.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                status = "已评价";
                                holder.mTvDel.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case "4":
                        status = "交易关闭";
                        holder.mTvDel.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        // Status "5" sets only a label; no action button is shown.
                        status = "订单删除";
                        break;
                    default:
                        break;
                }
                break;
            case "1":
                status = "部分退款中";
                // While partly refunded, courier orders offer Remind and self-pickup orders offer
                // Receipt.
                if("0".equals(bean.getExpressMode())){
                    holder.mTvRemind.setVisibility(View.VISIBLE);
                }else{
                    holder.mTvReceipt.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                status = "退款中";
                holder.mTvShow.setVisibility(View.VISIBLE);
                break;
            case "3":
                status = "全额退款";
                // Fully refunded orders hide the whole button strip, not just individual buttons.
                holder.mScrollBtn.setVisibility(View.GONE);
                break;
            case "4":
                status = "有商品退款失败";
                holder.mTvShow.setVisibility(View.VISIBLE);
                break;
        }
        holder.mTvStatus.setText(status);


        // The goods list and listener are set on the inner adapter before it is attached to the
        // nested RecyclerView.
        adapter.setList(bean.getItems());
        holder.mRvOrderItem.setAdapter(adapter);

        // Fee and count are inserted verbatim through %s, so they appear exactly as the bean
        // stores them.
        holder.mTvExpressFee.setText(String.format("(含快递费￥%s)", bean.getExpressFee()));
        holder.mTvItemCount.setText(String.format("共%s件商品 合计: ", bean.getItemCount()));
        // The total is parsed and rounded to two places, so "12.5" shows as 12.50. A non-numeric
        // or null value throws and aborts the bind.
        holder.mTvItemTotalPrice.setText(String.format("%.2f", Float.parseFloat(bean.getItemPayTotalPrice())));


        // Row taps open order details with the order id and type for any status except "4", even
        // when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.getStatus().equals("4")) {
                    OrderDetailsActivity.startToActivity(mContext, bean.getOrderId(), bean.getType());
                }
            }
        });
        // Cancel and the listener-backed buttons below pass the bean captured at bind time, so a
        // tap reports the order this row showed when it was bound.
        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemCancel(bean);
                }
            }
        });
        // The Show button does not go through the listener; it opens order details the same way a
        // row tap does.
        holder.mTvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.getStatus().equals("4")) {
                    OrderDetailsActivity.startToActivity(mContext, bean.getOrderId(), bean.getType());
                }
            }
        });
        holder.mTvCheckLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemCheckLogistics(bean);
                }
            }
        });
        holder.mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    // Passes the holder's current position, so earlier removals don't shift it.
                    mOnItemOperation.OnItemDel(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemPay(bean);
                }
            }
        });
        holder.mTvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemEvaluate(bean);
                }
            }
        });
        holder.mTvReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemReceipt(bean);
                }
            }
        });
        holder.mTvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOperation != null) {
                    mOnItemOperation.OnItemRemind(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Callbacks for order actions. Each receives the order bound to the tapped row, and
     * OnItemRefund also receives the goods line.
     */
    public interface OnItemOperation {
        void OnItemRefund(OrderResultBean orderResultBean, OrderItemsBean orderItemBean);

        void OnItemCancel(OrderResultBean orderResultBean);

        void OnItemShow(OrderResultBean orderResultBean);

        void OnItemCheckLogistics(OrderResultBean orderResultBean);

        /**
         * Position comes from getAdapterPosition at tap time, so it can be
         * RecyclerView.NO_POSITION (-1) while the row has no current position.
         */
        void OnItemDel(OrderResultBean orderResultBean, int position);

        void OnItemPay(OrderResultBean orderResultBean);

        void OnItemEvaluate(OrderResultBean orderResultBean);

        void OnItemReceipt(OrderResultBean orderResultBean);

        void OnItemRemind(OrderResultBean orderResultBean);
    }

    /**
     * Holds one order row's views; ButterKnife fills the annotated fields in the constructor
     * through the generated binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_status)
        TextView mTvStatus;
        @BindView(R.id.Rv_Order_Item)
        EmptyRecyclerView mRvOrderItem;
        @BindView(R.id.Tv_itemCount)
        TextView mTvItemCount;
        @BindView(R.id.Tv_itemTotalPrice)
        TextView mTvItemTotalPrice;
        @BindView(R.id.Tv_expressFee)
        TextView mTvExpressFee;
        @BindView(R.id.Tv_Cancel)
        SuperTextView mTvCancel;
        @BindView(R.id.Tv_CheckLogistics)
        SuperTextView mTvCheckLogistics;
        @BindView(R.id.Tv_Show)
        SuperTextView mTvShow;
        @BindView(R.id.Tv_Del)
        SuperTextView mTvDel;
        @BindView(R.id.Tv_Pay)
        SuperTextView mTvPay;
        @BindView(R.id.Tv_Evaluate)
        SuperTextView mTvEvaluate;
        @BindView(R.id.Tv_Receipt)
        SuperTextView mTvReceipt;
        @BindView(R.id.Tv_Remind)
        SuperTextView mTvRemind;
        @BindView(R.id.Scroll_btn)
        HorizontalScrollView mScrollBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
