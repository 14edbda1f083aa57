/*
 * Lists bargain record entries, one row per PeopleListsBean, showing avatar, nickname, time and
 * the amount cut. setList swaps in the caller's list and redraws every row. onBindViewHolder reads
 * the bean at the bound position and fills the four views that the ButterKnife binding found when
 * the holder was made.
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
import com.alverio.qqytzb.bean.BargainDetail;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BargainRecordAdapter extends RecyclerView.Adapter<BargainRecordAdapter.ViewHolder> {
    Context mContext;
    /**
     * Empty until setList, so getItemCount starts at 0; setList keeps the passed list itself, and
     * a null one makes getItemCount throw the next time it is called.
     */
    List<BargainDetail.ResultBean.PeopleListsBean> mList;

    public BargainRecordAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<BargainDetail.ResultBean.PeopleListsBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        BargainDetail.ResultBean.PeopleListsBean bean = mList.get(i);
        GlideUtils.setCircleImg(MyApp.context,bean.getAvatar(),viewHolder.mImgAvatar);
        viewHolder.mTvNickname.setText(bean.getNickname());
        // Unlike the bidder list, createAt is shown as given, with no conversion from seconds.
        viewHolder.mTvCreateAt.setText(bean.getCreateAt());
        // The amount is wrapped in a fixed sentence, e.g. price "5" reads 已砍掉5元.
        viewHolder.mTvPrice.setText(String.format("已砍掉%s元",bean.getPrice()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.Tv_createAt)
        TextView mTvCreateAt;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
