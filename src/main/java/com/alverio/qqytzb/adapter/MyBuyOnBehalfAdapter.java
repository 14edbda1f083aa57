/*
 * Lists OrderResultBean entries in a RecyclerView, inflating one item_order row per entry and
 * binding the row's shop name, nested item list, count, total and fee views through ButterKnife.
 * The row count follows the list given to setList, which replaces the backing list and redraws
 * every row.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.OrderResultBean;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyBuyOnBehalfAdapter extends RecyclerView.Adapter<MyBuyOnBehalfAdapter.ViewHolder> {
    Context mContext;
     List<OrderResultBean> mList;
    public MyBuyOnBehalfAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<OrderResultBean> mList) {
        // The caller's list is kept, not copied, so later changes to it only show after a notify
        // call.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Rv_Order_Item)
        EmptyRecyclerView mRvOrderItem;
        @BindView(R.id.Tv_itemCount)
        TextView mTvItemCount;
        @BindView(R.id.Tv_itemTotalPrice)
        TextView mTvItemTotalPrice;
        @BindView(R.id.Tv_expressFee)
        TextView mTvExpressFee;
        ViewHolder(View view) {
            super(view);
            // Fills the five annotated fields from the row view; each id has to exist in the
            // inflated item_order layout.
            ButterKnife.bind(this, view);
        }
    }
}
