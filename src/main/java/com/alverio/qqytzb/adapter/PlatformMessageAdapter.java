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

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.PlatformMessageList;
import com.alverio.qqytzb.ui.activity.PlatformMessageDetailActivity;
import com.alverio.qqytzb.ui.activity.order.OrderDetailsActivity;
import com.alverio.qqytzb.ui.activity.order.RefundDetailActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Platform message list. Type "1" rows lead to an order or a refund depending on shopType, and
 * type "2" rows open the message detail.
 */
public class PlatformMessageAdapter extends RecyclerView.Adapter<PlatformMessageAdapter.ViewHolder> {
    Context mContext;
    List<PlatformMessageList.ResultBean.ListsBean> mList;

    DateFormat DEFAULT_FORMAT;

    public PlatformMessageAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
        // The pattern for createAt. SimpleDateFormat uses the device's default time zone and
        // locale.
        DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public void setList(List<PlatformMessageList.ResultBean.ListsBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_platform_msg, parent, false));
    }

    public interface onItemClickListener {
        void onItemClick(String messageId);
    }

    onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlatformMessageList.ResultBean.ListsBean listsBean = mList.get(position);
        holder.mTvTitle.setText(listsBean.getTitle());
        // createAt is seconds since the epoch, e.g. "1600000000" becomes 1600000000000 ms before
        // formatting. A null or non-numeric value throws here.
        holder.mTvCreateAt.setText(TimeUtils.millis2String(Long.parseLong(listsBean.getCreateAt()) * 1000, DEFAULT_FORMAT));
        // Only types "1" and "2" set an icon. Any other type, and shopType "4", leaves the icon
        // the recycled holder showed before.
        switch (listsBean.getType()) {
            case "1":

                // shopType "3" and "5" get the refund icon. "0" to "2" and unknown values get the
                // other one.
                switch (listsBean.getShopType()){
                    case "0" :
                    case "1" :
                        holder.mImgType.setImageResource(R.mipmap.ptgg_icon_fh);
                        break;
                    case "2" :
                        holder.mImgType.setImageResource(R.mipmap.ptgg_icon_fh);
                        break;
                    case "3" :
                        holder.mImgType.setImageResource(R.mipmap.ptgg_icon_tk);
                        break;
                    case "4" :
                        break;
                    case "5" :
                        holder.mImgType.setImageResource(R.mipmap.ptgg_icon_tk);
                        break;
                    default: holder.mImgType.setImageResource(R.mipmap.ptgg_icon_fh);
                        break;
                }
                break;
            case "2" :
                holder.mImgType.setImageResource(R.mipmap.xx_icon_gg);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the badge at once. The bean's isRead is not changed here, so a later
                // rebind shows the badge again while isRead is still "0".
                holder.mTvUnread.setVisibility(View.GONE);

                // The listener gets the message id before any screen is started.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(listsBean.getMessageId());
                }

                // Follows the same split as the icon switch. Order detail opens for shopType "0"
                // to "2" and unknown values, refund detail for "3" and "5", and nothing for "4".
                switch (listsBean.getType()) {
                    case "1":
                        switch (listsBean.getShopType()){
                            case "0" :
                            case "1" :
                            case "2" :
                                OrderDetailsActivity.startToActivity(mContext,listsBean.getRelationId(),listsBean.getOrder_type());
                                break;
                            case "3" :
                            case "5" :
                                RefundDetailActivity.startToActivity(mContext,listsBean.getRelationDetailId(),listsBean.getRelationId(),listsBean.getOrder_type());
                                break;
                            case "4" :
                                break;
                            default: OrderDetailsActivity.startToActivity(mContext,listsBean.getRelationId(),listsBean.getOrder_type());
                                break;
                        }
                        break;
                    case "2" :
                        PlatformMessageDetailActivity.startToActivity(mContext,listsBean.getMessageId());
                        break;
                }

            }
        });

        // Only "0" counts as unread. Null or any other value hides the badge.
        if ("0".equals(listsBean.getIsRead())) {
            holder.mTvUnread.setVisibility(View.VISIBLE);
        }else {
            holder.mTvUnread.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_type)
        ImageView mImgType;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_createAt)
        TextView mTvCreateAt;
        @BindView(R.id.Tv_unread)
        SuperTextView mTvUnread;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends and notifies just the new range, e.g. 10 existing plus 5 new inserts positions 10 to
     * 14. mList must be modifiable, and if it came from setList, that caller's list grows too.
     */
    public void addList(List<PlatformMessageList.ResultBean.ListsBean> list){
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

}
