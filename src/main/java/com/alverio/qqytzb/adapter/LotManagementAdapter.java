/*
 * Lists auction lots in a RecyclerView. Each row shows a picture, title, price, bid count or
 * creation time, plus action buttons chosen by the lot's status string. The backing list is
 * replaced with setList, appended with addList and shortened with delAuctionItems, each followed
 * by the matching notify call so rows stay in step with the data. Button taps go to an optional
 * OnItemClickListener with the lot and its current position, while the ship button and the row
 * itself open other screens directly.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AuctionManagerList;
import com.alverio.qqytzb.ui.activity.ApplyCommissionedAuctionActivity;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.alverio.qqytzb.ui.activity.auction.SendingGoodsActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LotManagementAdapter extends RecyclerView.Adapter<LotManagementAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the detail and shipping screens.
     */
    Context mContext;
    /**
     * May stay null; every button handler checks it before acting.
     */
    OnItemClickListener mOnItemClickListener;


    public LotManagementAdapter(Context context) {
        this.mContext = context;
        // Starting with an empty list lets getItemCount return 0 before any data arrives, instead
        // of failing on a null list.
        mList = new ArrayList<>();

    }


    public void setList(List<AuctionManagerList.ResultBean.ListsBean> list) {
        // The adapter keeps the caller's list object itself, so later addList and delAuctionItems
        // calls change that same list, and a full redraw follows.
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<AuctionManagerList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // The insert start is computed after addAll: with 10 rows and 5 new ones the size becomes
        // 15, so rows 10 to 14 are announced as inserted.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * 移除指定位置的拍品
     */
    public void delAuctionItems(int position) {
        // position must lie between 0 and size minus 1 or remove throws; only that row is
        // announced, so later rows shift up without a full redraw.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    List<AuctionManagerList.ResultBean.ListsBean> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params of the row root take effect.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lotmanagement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        //拍品显示状态
        holder.mTvDel.setVisibility(View.GONE);
        // Every visibility is reset before the status switch because holders are reused, and a
        // recycled row would otherwise keep buttons from the lot it showed before.
        holder.mTvSetStick.setVisibility(View.GONE);
        holder.mTvEdit.setVisibility(View.GONE);
        holder.mTvSoldOut.setVisibility(View.GONE);
        holder.mTvSendingGoods.setVisibility(View.GONE);
        holder.mTvNoPay.setVisibility(View.GONE);
        holder.mTvBuyPrice.setVisibility(View.VISIBLE);
        holder.mTvBidTimes.setVisibility(View.VISIBLE);
        holder.mTvAuthenticateTime.setVisibility(View.GONE);
        final AuctionManagerList.ResultBean.ListsBean bean = mList.get(position);
        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mImgPic);
        //按状态显示操作按钮
        switch (bean.getStatus()) {
            case "0":
                holder.mTvBuyPrice.setVisibility(View.GONE);
                holder.mTvBidTimes.setVisibility(View.GONE);
                holder.mTvDel.setVisibility(View.VISIBLE);
                holder.mTvAuthenticateTime.setVisibility(View.VISIBLE);
                holder.mTvEdit.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.mTvSetStick.setVisibility(View.VISIBLE);
                break;
            case "2":
                // An isPay of exactly "0" shows the unpaid button; any other value, null included,
                // shows the ship button instead.
                if("0".equals(bean.getIsPay())){
                    holder.mTvNoPay.setVisibility(View.VISIBLE);
                }else{
                    holder.mTvSendingGoods.setVisibility(View.VISIBLE);
                }
                break;
            case "6":
                holder.mTvDel.setVisibility(View.VISIBLE);
                break;
            case "7":
                holder.mTvDel.setVisibility(View.VISIBLE);
                break;
            case "9":
                holder.mTvEdit.setVisibility(View.VISIBLE);
                break;
            case "10":
                holder.mTvEdit.setVisibility(View.VISIBLE);
                break;
        }
        // The 0 to 5 range passed to SpanTxtColor covers the five-character label at the start of
        // each string, for example the label before the price here.
        holder.mTvBuyPrice.setText(Utils.SpanTxtColor(0, 5, String.format("当前价格：￥%s", bean.getBuyPrice()), Color.parseColor("#333333")));
        holder.mTvBidTimes.setText(Utils.SpanTxtColor(0, 5, String.format("出价次数：%s", bean.getBidTimes()), Color.parseColor("#333333")));
        holder.mTvAuthenticateTime.setText(Utils.SpanTxtColor(0, 5, String.format("创建时间：%s", bean.getCreate_at()), Color.parseColor("#333333")));
        holder.mTvTitles.setText(bean.getName());
        //删除
        holder.mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at tap time rather than using the bound position,
                    // since rows may have moved after binding; it can be -1 while the row is being
                    // removed.
                    mOnItemClickListener.GoodsDel(bean, holder.getAdapterPosition());
                }
            }
        });
        //置顶
        holder.mTvSetStick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.GoodsTop(bean, holder.getAdapterPosition());
                }
            }
        });
        //下架
        holder.mTvSoldOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.GoodsDown(bean, holder.getAdapterPosition());
                }
            }
        });
        //编辑
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.GoodsEdit(bean, holder.getAdapterPosition());
                }
            }
        });
        //未付款
        holder.mTvNoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.GoodsNoPay(bean, holder.getAdapterPosition());

                }
            }
        });
        //发货
        holder.mTvSendingGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Unlike the other buttons, shipping opens SendingGoodsActivity with the lot
                    // id directly and only uses the listener check as a gate.
                    SendingGoodsActivity.startToActivity(mContext , bean.getId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态为0时不跳转拍品详情
                if (!"0".equals(bean.getStatus())){
                    AuctionDetailsActivity.startToActivity(mContext, bean.getId());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the current backing list, including changes made through addList and
        // delAuctionItems.
        return mList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder touches them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        RoundImageView mImgPic;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_bidTimes)
        TextView mTvBidTimes;
        @BindView(R.id.Tv_authenticateTime)
        TextView mTvAuthenticateTime;
        @BindView(R.id.Tv_Del)
        SuperTextView mTvDel;
        @BindView(R.id.Tv_setStick)
        SuperTextView mTvSetStick;
        @BindView(R.id.Tv_Edit)
        SuperTextView mTvEdit;
        @BindView(R.id.Tv_soldOut)
        SuperTextView mTvSoldOut;
        @BindView(R.id.Tv_SendingGoods)
        SuperTextView mTvSendingGoods;
        @BindView(R.id.Tv_NoPay)
        SuperTextView mTvNoPay;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback gets the tapped lot and its adapter position at tap time; that position fits
     * delAuctionItems, so a listener can remove the row after a delete.
     */
    public interface OnItemClickListener {

        void GoodsDel(AuctionManagerList.ResultBean.ListsBean list, int position);

        void GoodsTop(AuctionManagerList.ResultBean.ListsBean list, int position);

        void GoodsEdit(AuctionManagerList.ResultBean.ListsBean list, int position);

        void GoodsDown(AuctionManagerList.ResultBean.ListsBean list, int position);

        void GoodsNoPay(AuctionManagerList.ResultBean.ListsBean list, int position);
    }
}
