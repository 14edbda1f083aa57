/*
 * Lists fan-level tiers in a RecyclerView, showing for each a badge image chosen by the tier's
 * name plus its low and val values as text. setList swaps in a new list and redraws all rows, and
 * onBindViewHolder reads that list by position.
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

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveRoomTask;

import java.util.ArrayList;
import java.util.List;

public class FansLevelDataAdapter extends RecyclerView.Adapter<FansLevelDataAdapter.ViewHolder> {
    Context mContext;
    List<LiveRoomTask.ResultBean.FansLevelArrDataBean> mList;

    public FansLevelDataAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }


    /**
     * Stores the caller's list directly; it must be non-null because getItemCount calls size on
     * it.
     */
    public void setList(List<LiveRoomTask.ResultBean.FansLevelArrDataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fans_level_data, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveRoomTask.ResultBean.FansLevelArrDataBean bean = mList.get(position);

        // Matches the name against five fixed labels; a name matching none leaves the image as the
        // holder last showed it, and a null name makes the string switch throw
        // NullPointerException.
        switch (bean.getName()) {
            case "长老":
                holder.mImgName.setImageResource(R.mipmap.icon_label_zl);
                break;
            case "大户":
                holder.mImgName.setImageResource(R.mipmap.icon_label_dh);
                break;
            case "富农":
                holder.mImgName.setImageResource(R.mipmap.icon_label_fn);
                break;
            case "族长":
                holder.mImgName.setImageResource(R.mipmap.icon_label_zz);
                break;
            case "淘金友":
                holder.mImgName.setImageResource(R.mipmap.icon_label_tjy);
                break;
        }

        holder.mTvLow.setText(bean.getLow());
        holder.mTvVal.setText(bean.getVal());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_name)
        ImageView mImgName;
        @BindView(R.id.Tv_low)
        TextView mTvLow;
        @BindView(R.id.Tv_val)
        TextView mTvVal;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
