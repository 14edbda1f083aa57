/*
 * Shows a growing list of auctions, one row per ListsBean with picture, status, title label, buy
 * price, viewer count and end time, and opens the auction detail screen on tap. setList replaces
 * the list and redraws all rows, while addList appends more items and announces only the new
 * range. Each bind reads the bean at its position and captures it in a click listener that passes
 * its id to AuctionDetailsActivity.startToActivity.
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

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.AuctionList;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BiddingAdapter extends RecyclerView.Adapter<BiddingAdapter.ViewHolder> {
    Context mContext;
    /**
     * After setList this is the caller's list itself, so addList appends into that same list
     * object.
     */
    List<AuctionList.ResultBean.ListsBean> mList;

    public BiddingAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<AuctionList.ResultBean.ListsBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bidding, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Final so the click listener below can capture it; each bind installs a new listener, so
        // a recycled row opens the bean it now shows.
        final AuctionList.ResultBean.ListsBean bean = mList.get(i);
        GlideUtils.setBannerImg(MyApp.context,bean.getPic(),viewHolder.mImgPic);
        // Only status "1" (in progress) and "2" (ended) set text. Any other value clears
        // the status view.
        switch (bean.getStatus()){
            case "1":
                viewHolder.mTvStatus.setText("正在参淘");
                break;
            case "2":
                viewHolder.mTvStatus.setText("参淘结束");
                break;
            default:
                viewHolder.mTvStatus.setText("");
                break;
        }
        // The start price, formatted as "<price>元起淘", and the name are both passed to
        // UiUtils.setLabelText to build the title text.
        viewHolder.mTvTitles.setText(UiUtils.setLabelText(mContext,String.format("%s元起淘",bean.getStartPrice()),bean.getName()));
        viewHolder.mTvBuyPrice.setText(bean.getBuyPrice());
        viewHolder.mTvVisitPeoples.setText(String.format("%s人围观",bean.getVisitPeoples()));
        // limitTime is read as seconds and multiplied by 1000, e.g. "90" becomes 90000 ms, then
        // formatted with TimeUtils' default pattern and followed by 结束; non-numeric input makes
        // parseLong throw.
        viewHolder.mTvLimitTime.setText(String.format("%s结束", TimeUtils.millis2String(Long.parseLong(bean.getLimitTime())*1000)));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionDetailsActivity.startToActivity(mContext, bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        RoundImageView mImgPic;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Tv_limitTime)
        TextView mTvLimitTime;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_visitPeoples)
        TextView mTvVisitPeoples;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void addList(List<AuctionList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // The inserted range starts at the old size: with 10 rows and 5 new items, size becomes 15
        // and the range starts at 15 - 5 = 10 with count 5. A null argument throws in addAll.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }
}
