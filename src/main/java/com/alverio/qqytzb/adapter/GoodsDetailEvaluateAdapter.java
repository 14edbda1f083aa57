/*
 * Shows goods evaluation rows, each holding its own nested RecyclerView of images driven by a
 * LiveGoodsEvaluateImgAdapter. The row count comes from mList, which the constructor fills with
 * five entries whose values binding never reads, so five rows show. A click listener can be stored
 * through setOnItemClickListener.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateImgAdapter;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailEvaluateAdapter extends RecyclerView.Adapter<GoodsDetailEvaluateAdapter.ViewHolder> {
    Context mContext;
    OnItemClickListener mOnItemClickListener;
    List<String> mList;

    public GoodsDetailEvaluateAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mList.add("1");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_livegoods_evaluate, parent, false));
    }


    public interface OnItemClickListener {
        void OnItemClick(ImageView image, int position, ArrayList<Object> list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new inner adapter is built on every bind, so a row that scrolls back into view gets a
        // rebuilt image list instead of its previous adapter.
        LiveGoodsEvaluateImgAdapter adapter = new LiveGoodsEvaluateImgAdapter(mContext);
        holder.mRvImg.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 每个位置各自作为一种视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // Because no two positions share a type, RecyclerView cannot hand a holder from one row to
        // another, so each row that appears inflates its own layout.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Rv_Img)
        EmptyRecyclerView mRvImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
