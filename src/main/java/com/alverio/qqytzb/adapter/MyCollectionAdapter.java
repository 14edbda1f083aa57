/*
 * Feeds a RecyclerView with collected goods from a CollectList result, one item_collection row
 * each showing picture, title and price. Tapping a row opens the group-buy, seckill or bargain
 * detail page chosen by the entry's type, and hands any other type to the optional listener.
 * Tapping the collect icon passes the entry and its position to the listener. setList, addList and
 * RemoveItem change the backing list and redraw every row.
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

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CollectList;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.ViewHolder> {
    Context mContext;
    /**
     * Holds whatever list setList was given, not a copy, so addList and RemoveItem change the
     * caller's list too.
     */
    List<CollectList.ResultBean.ListsBean> mList;
    /**
     * May be null, in which case taps on the collect icon and on ordinary goods are ignored.
     */
    onItemClickListener mOnItemClickListener;

    /**
     * ItemClick gets rows whose type has no detail page of its own. ItemCollect gets the entry and
     * the adapter position of the tapped collect icon.
     */
    public interface onItemClickListener {
        void ItemClick(CollectList.ResultBean.ListsBean item);

        void ItemCollect(CollectList.ResultBean.ListsBean item, int pos);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public MyCollectionAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<CollectList.ResultBean.ListsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<CollectList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // Unlike MyCollageAdapter.addList, this redraws every row instead of reporting only the
        // appended range.
        notifyDataSetChanged();
    }

    public void RemoveItem(int pos) {
        // An int argument selects List.remove by index, so pos must lie between 0 and size minus 1
        // or IndexOutOfBoundsException is thrown.
        mList.remove(pos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCollectionAdapter.ViewHolder holder, final int position) {
        final CollectList.ResultBean.ListsBean bean = mList.get(position);
        GlideUtils.setImg(MyApp.context, bean.getWarePic(), holder.mImgPic);
        holder.mTvName.setText(bean.getWareTitle());
        holder.mTvBuyPrice.setText(bean.getBuyPrice());
        // A null type throws NullPointerException in the switch. Types other than "1", "2" or "3"
        // are handed to the listener's ItemClick, when there is one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*收藏商品类型（1拼团 2秒杀 3砍价）*/
                switch (bean.getType()) {
                    case "1":
                        GroupPurchaseDetailsActivity.startToActivity(mContext, bean.getWareId(), bean.getType());
                        break;
                    case "2":
                        SeckillDetailsActivity.startToActivity(mContext, bean.getWareId(), bean.getType());
                        break;
                    case "3":
                        BargainDetailsActivity.startToActivity(mContext, bean.getWareId(), bean.getType());
                        break;
                    default:
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.ItemClick(bean);
                        break;
                }
            }
        });
        holder.mImgCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the value captured at bind time. Each list change made through this
                // adapter calls notifyDataSetChanged, which rebinds the rows and refreshes it.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.ItemCollect(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields stay package-private so the binding class can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Img_Collect)
        ImageView mImgCollect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
