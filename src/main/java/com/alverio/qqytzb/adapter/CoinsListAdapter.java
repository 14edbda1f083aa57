/*
 * Lists coin records in a RecyclerView, each row showing a name, a time and a signed coin amount.
 * setList replaces the backing list for a full refresh, while addList appends a page and announces
 * only the inserted range.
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

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CoinLists;

import java.util.ArrayList;
import java.util.List;

public class CoinsListAdapter extends RecyclerView.Adapter<CoinsListAdapter.ViewHolder> {

    Context mContext;

    List<CoinLists.ResultBean.ListsBean> mList;

    public CoinsListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setList(List<CoinLists.ResultBean.ListsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list last passed to setList, so that list must be mutable; the insert
     * starts at the old size, for example 10 existing plus 5 new gives start 10 and count 5.
     */
    public void addList(List<CoinLists.ResultBean.ListsBean> list) {
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coinlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        CoinLists.ResultBean.ListsBean listBean = mList.get(position);
        holder.mTvName.setText(listBean.getName());
        holder.mTvTime.setText(listBean.getTime());
        holder.mTvCoins.setText(listBean.getCoins());
        // Amounts beginning with "+", such as "+20", use the app's default colour, and all others,
        // such as "-5", dark grey; both branches set a colour so a recycled row never keeps the
        // previous one. getCoins must not be null here.
        if (listBean.getCoins().startsWith("+")) {
            holder.mTvCoins.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
        } else {
            holder.mTvCoins.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.Tv_coins)
        TextView mTvCoins;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
