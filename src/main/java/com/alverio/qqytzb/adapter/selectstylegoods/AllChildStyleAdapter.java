/*
 * Middle level of a three-level picker: each row shows one child category's name and a nested list
 * of its goods, driven by a fresh AllStyleGoodsAdapter. Check events from that inner adapter go
 * straight up to this adapter's OnCheckListener. A parent adapter can then learn the count and the
 * good without knowing the inner one.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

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
import com.alverio.qqytzb.bean.AllStyleGoods;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllChildStyleAdapter extends RecyclerView.Adapter<AllChildStyleAdapter.ViewHolder> {

    List<AllStyleGoods.ResultBean.ChildCateBean> mList;
    Context mContext;
    OnCheckListener mOnCheckListener;

    public AllChildStyleAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<AllStyleGoods.ResultBean.ChildCateBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    @NonNull
    @Override
    public AllChildStyleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllChildStyleAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AllChildStyleAdapter.ViewHolder holder, int position) {
        final AllStyleGoods.ResultBean.ChildCateBean bean = mList.get(position);
        holder.mTvChildName.setText(bean.getChild_name());
        // A new goods adapter is built on every bind, so it keeps no state across rebinds; the
        // checked good lives in AllStyleGoodsAdapter's static field.
        AllStyleGoodsAdapter adapter = new AllStyleGoodsAdapter(mContext);
        adapter.setOnCheckListener(new AllStyleGoodsAdapter.OnCheckListener() {
            @Override
            public void checkCount(int count, AllStyleGoods.ResultBean.ChildCateBean.GoodBean goodBean) {
                // Without a listener the check still happens below, but nothing is reported
                // upward.
                if (mOnCheckListener != null)
                    mOnCheckListener.checkCount(count, goodBean);
            }
        });
        // The listener is registered before the list is handed over, so every row bound from
        // bean.getGood() reports its checks.
        holder.mRvChildStyle.setAdapter(adapter);
        adapter.setList(bean.getGood());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnCheckListener {
        void checkCount(int count, AllStyleGoods.ResultBean.ChildCateBean.GoodBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_child_name)
        TextView mTvChildName;
        @BindView(R.id.Rv_childStyle)
        EmptyRecyclerView mRvChildStyle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
