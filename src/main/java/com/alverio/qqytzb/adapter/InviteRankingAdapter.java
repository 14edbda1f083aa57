/*
 * Shows invite-ranking rows from InviteShow rank entries, in list order. The first three positions
 * get a medal image and later ones get a printed rank number. Each row also shows the nickname, a
 * round avatar and a coins line with the amount in bold colour. setList replaces the whole list
 * and redraws it.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.InviteShow;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteRankingAdapter extends RecyclerView.Adapter<InviteRankingAdapter.ViewHolder> {
    Context mContext;
    List<InviteShow.ResultBean.RankListsBean> mList;

    public InviteRankingAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object rather than a copy, then redraws every row.
     */
    public void setList(List<InviteShow.ResultBean.RankListsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InviteRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteRankingAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteRankingAdapter.ViewHolder holder, int position) {
        // The rank comes from the adapter position, so rows are ranked in exactly the order the
        // list is given.
        InviteShow.ResultBean.RankListsBean mBean = mList.get(position);

        //Top3
        holder.mImgTop3.setVisibility(View.GONE);

        //其他名次
        holder.mTvNum.setVisibility(View.GONE);

        // Both rank views were hidden above because holders are reused; this branch shows one of
        // them. Positions 0 to 2 map to the three yqyl_icon images.
        if (position<3) {
            holder.mImgTop3.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    holder.mImgTop3.setImageResource(R.mipmap.yqyl_icon_1);
                break;
                case 1:
                    holder.mImgTop3.setImageResource(R.mipmap.yqyl_icon_2);
                    break;
                case 2:
                    holder.mImgTop3.setImageResource(R.mipmap.yqyl_icon_3);
                    break;
                default:
            }
        } else {
            holder.mTvNum.setVisibility(View.VISIBLE);
            // The rank is one-based, so position 3 prints "4".
            holder.mTvNum.setText(String.format("%d",(position+1)));
        }
        holder.mTvNickname.setText(mBean.getNickname());

        //头像
        GlideUtils.setCircleImg(MyApp.context, mBean.getAvatar(), holder.mImgAvatar);

        //淘金币
        holder.mTvCoins.setText(new SimplifySpanBuild("获得")
                .append(new SpecialTextUnit(mBean.getCoins(), Color.parseColor("#29947f")).useTextBold())
                .append("淘金币")
                .build());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated item_invite_ranking
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_Top3)
        ImageView mImgTop3;
        @BindView(R.id.Tv_num)
        SuperTextView mTvNum;
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.Tv_coins)
        TextView mTvCoins;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
