/*
 * Shows the followed stores in a RecyclerView, with a picture, a name and a follower count for
 * each ListsBean. setList, addList and removeItem change the backing list and then notify the
 * whole data set, which binds every row again. Tapping a row opens BrandStoreDetailActivity for
 * the bean's shop id. Tapping the cancel button passes the bean and its position to the listener
 * set with setClickListener, and any change to the list is left to that listener's code.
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
import com.alverio.qqytzb.bean.FocusStoresList;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionStoresAdapter extends RecyclerView.Adapter<MyAttentionStoresAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts empty. setList stores the caller's list object itself, so later addList and
     * removeItem calls modify that list.
     */
    List<FocusStoresList.ResultBean.ListsBean> mList;
    /**
     * Optional. When it is null, taps on the cancel button have no effect.
     */
    onItemClickListener mClickListener;

    public MyAttentionStoresAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<FocusStoresList.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<FocusStoresList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Throws for a position outside 0 to size-1. The full notify binds every row again, which
        // refreshes the positions captured at bind time.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a store-specific row layout without attaching it, because the RecyclerView adds
        // the row to parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_attention_stores, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final FocusStoresList.ResultBean.ListsBean bean = mList.get(position);
        // %s inserts getNums() as it is, followed by the suffix, so a count of "12" shows as
        // "12人关注".
        holder.mTvNums.setText(String.format("%s人关注", bean.getNums()));
        // Uses setImg rather than the circle variant used by the other two adapters, so the store
        // picture is not cropped round.
        GlideUtils.setImg(MyApp.context, bean.getPic(), holder.mTvPic);
        holder.mTvName.setText(bean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store detail screen for this bean's shop id, with the adapter's
                // context as the launcher.
                BrandStoreDetailActivity.ToActivity(mContext, bean.getShopId());
            }
        });
        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The position passed here is the one captured at bind time. The row stays
                    // until the listener's code updates the list.
                    mClickListener.OnCancelClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_pic)
        ImageView mTvPic;
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_nums)
        TextView mTvNums;
        @BindView(R.id.Tv_Cancel)
        SuperTextView mTvCancel;

        ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the row before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void OnCancelClick(FocusStoresList.ResultBean.ListsBean bean, int position);

        void OnItemClick(FocusStoresList.ResultBean.ListsBean bean);
    }
}
