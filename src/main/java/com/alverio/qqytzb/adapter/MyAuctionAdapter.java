/*
 * Shows the user's auction entries in a RecyclerView list, one item_myauction row per entry.
 * setList replaces the backing list and redraws everything, while addList appends a page and
 * announces only the inserted range. onBindViewHolder turns each entry's status, isOut,
 * orderStatus and isPay strings into a status label and a set of visible action buttons. It also
 * wires those buttons to the single onItemClickListener set on the adapter. Row views are located
 * through ButterKnife when each ViewHolder is built.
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

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.MyAuctionLists;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyAuctionAdapter extends RecyclerView.Adapter<MyAuctionAdapter.ViewHolder> {
    /**
     * Backing data; it starts empty, so getItemCount is 0 before any setList call.
     */
    List<MyAuctionLists.ResultBean.ListsBean> mList;
    Context mContext;
    /**
     * May stay null; every button handler checks for it, so clicks are ignored until a listener is
     * set.
     */
    public MyAuctionAdapter.onItemClickListener mOnItemClickListener;


    public MyAuctionAdapter(Context ctx) {
        mContext = ctx;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference without copying it, so later addList calls append into
     * that same object; a null list here would make getItemCount throw.
     */
    public void setList(List<MyAuctionLists.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyAuctionLists.ResultBean.ListsBean> list) {
        // The start index is the size after appending minus the added count, e.g. 10 rows plus 5
        // gives an insert at 10 for 5 rows; a null list throws from addAll.
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(MyAuctionAdapter.onItemClickListener mListener) {
        this.mOnItemClickListener = mListener;
    }

    @NonNull
    @Override
    public MyAuctionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached (false), since
        // RecyclerView attaches rows itself.
        return new MyAuctionAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_myauction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyAuctionAdapter.ViewHolder holder, int position) {
        MyAuctionLists.ResultBean.ListsBean bean = mList.get(position);
        GlideUtils.setBannerImg(MyApp.context, bean.getPic(), holder.mImgPic);

        // Recycled holders keep the visibility and text of their last row, so every button, the
        // end marker, the bid count and the label are reset before the status picks what to show.
        holder.mTvShow.setVisibility(View.GONE);
        holder.mTvDel.setVisibility(View.GONE);
        holder.mTvBid.setVisibility(View.GONE);
        holder.mTvCheckLogistics.setVisibility(View.GONE);
        holder.mTvPay.setVisibility(View.GONE);

        holder.mTvEnd.setVisibility(View.GONE);
        holder.mTvBidTimes.setVisibility(View.VISIBLE);
        holder.mTvOrderStatus.setText("");

        // Status values not listed leave the label empty and all buttons hidden; a null status
        // throws, as any Java switch on a null String does.
        switch (bean.getStatus()) {
            case "0":
                holder.mTvOrderStatus.setText("草稿箱");
                break;
            case "1":
                holder.mTvOrderStatus.setText("参淘中");
                // The in-progress label is set first and is overwritten only for isOut 0 or 1; any
                // other isOut keeps it and shows no button.
                switch (bean.getIsOut()) {
                    case "0":
                        holder.mTvOrderStatus.setText("领先中");
                        // While leading, orderStatus 2 shows the pay button in place of the show
                        // button.
                        if ("2".equals(bean.getOrderStatus())) {
                            holder.mTvPay.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTvShow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        holder.mTvOrderStatus.setText("您已出局");
                        holder.mTvDel.setVisibility(View.VISIBLE);
                        holder.mTvBid.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "2":
                holder.mTvBidTimes.setVisibility(View.GONE);
                // For status 2, isOut 1 shows the end marker and the delete button with no label;
                // otherwise the closed label is shown, and pay appears only when isPay is 0.
                if ("1".equals(bean.getIsOut())) {
                    holder.mTvEnd.setVisibility(View.VISIBLE);
                    holder.mTvDel.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvOrderStatus.setText("已截淘");
                    if ("0".equals(bean.getIsPay())) {
                        holder.mTvPay.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "3":
                holder.mTvCheckLogistics.setVisibility(View.VISIBLE);
                break;

            case "4":
                holder.mTvOrderStatus.setText("鉴定审核中");
                break;
            case "5":
                holder.mTvOrderStatus.setText("买家待收货");
                holder.mTvBidTimes.setVisibility(View.GONE);
                holder.mTvCheckLogistics.setVisibility(View.VISIBLE);
                break;
            case "6":
                holder.mTvOrderStatus.setText("交易完成");
                break;
            case "7":
                holder.mTvEnd.setVisibility(View.VISIBLE);
                holder.mTvBidTimes.setVisibility(View.VISIBLE);
                holder.mTvDel.setVisibility(View.VISIBLE);
                holder.mTvOrderStatus.setText("交易关闭");
                break;
            case "8":
                holder.mTvOrderStatus.setText("删除");
                break;
            case "9":
                holder.mTvOrderStatus.setText("超时未支付");
                break;
        }

        // A new listener replaces the previous one on each bind and captures this row's bean; only
        // statuses 1 to 6 open the details screen by id, and taps on other rows do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (bean.getStatus()) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                        AuctionDetailsActivity.startToActivity(mContext, bean.getId());
                        break;
                }
            }
        });

        // Span bounds 0 to 5 (and 0 to 7 below) match the length of the fixed prefix written
        // before each value, e.g. the self-bid prefix is seven characters long.
        holder.mTvBuyPrice.setText(Utils.SpanTxtColor(0, 5, String.format("淘得价格：￥%s", bean.getBuyPrice()), Color.parseColor("#333333")));
        holder.mTvBidTimes.setText(Utils.SpanTxtColor(0, 5, String.format("出价次数：%s", bean.getBidTimes()), Color.parseColor("#333333")));
        holder.mTvSelfBidTimes.setText(Utils.SpanTxtColor(0, 7, String.format("本人出价次数：%s", bean.getSelfBidTimes()), Color.parseColor("#333333")));

        // Without a ware label the plain name is shown; otherwise UiUtils.setLabelText builds the
        // title from the label and the name.
        if (Utils.isEmpty(bean.getWareLabel())) {
            holder.mTvTitles.setText(bean.getName());
        } else
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getWareLabel(), bean.getName()));

        // Each action button reports this row's bean to the adapter's listener, which is read at
        // click time, so a listener set after binding still receives the click.
        holder.mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onDelClickListener(bean);
                }
            }
        });

        holder.mTvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onShowClickListener(bean);
                }
            }
        });

        holder.mTvBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onBidClickListener(bean);
                }
            }
        });

        holder.mTvCheckLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onCheckLogisticsClickListener(bean);
                }
            }
        });

        holder.mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onPayClickListener(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tracks the backing list, so it reflects appends made through addList.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_end)
        SuperTextView mTvEnd;
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_bidTimes)
        TextView mTvBidTimes;
        @BindView(R.id.Tv_selfBidTimes)
        TextView mTvSelfBidTimes;
        @BindView(R.id.Tv_orderStatus)
        TextView mTvOrderStatus;
        @BindView(R.id.Tv_Show)
        SuperTextView mTvShow;
        @BindView(R.id.Tv_Del)
        SuperTextView mTvDel;
        @BindView(R.id.Tv_Bid)
        SuperTextView mTvBid;
        @BindView(R.id.Tv_CheckLogistics)
        SuperTextView mTvCheckLogistics;
        @BindView(R.id.Tv_Pay)
        SuperTextView mTvPay;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the five row buttons (delete, show, bid, check logistics and pay); each
     * receives the bean of the row whose button was tapped.
     */
    public interface onItemClickListener {
        void onDelClickListener(MyAuctionLists.ResultBean.ListsBean bean);

        void onShowClickListener(MyAuctionLists.ResultBean.ListsBean bean);

        void onBidClickListener(MyAuctionLists.ResultBean.ListsBean bean);

        void onCheckLogisticsClickListener(MyAuctionLists.ResultBean.ListsBean bean);

        void onPayClickListener(MyAuctionLists.ResultBean.ListsBean bean);

    }
}
