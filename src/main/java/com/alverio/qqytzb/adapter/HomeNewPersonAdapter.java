/*
 * Shows new-customer goods in a RecyclerView, one card per NewWareBean, all in a single layout.
 * setList swaps in the caller's list and refreshes every row. onBindViewHolder fills the picture,
 * title and prices, and a tap opens the goods detail screen with the bean's id.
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
import com.alverio.qqytzb.bean.HomePageNewBean;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewPersonAdapter extends RecyclerView.Adapter<HomeNewPersonAdapter.ViewHolder> {
    Context mContext;
    List<HomePageNewBean.ResultBean.NewWareBean> mList;

    public HomeNewPersonAdapter(Context mContext) {
        this.mContext = mContext;
        // Empty until setList is called, so getItemCount returns 0 and no rows bind.
        mList = new ArrayList<>();
    }

    public void setList(List<HomePageNewBean.ResultBean.NewWareBean> mList) {
        // Stores the list reference without copying it; the list must not be null, because
        // getItemCount calls size on it.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_newperson,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomePageNewBean.ResultBean.NewWareBean bean = mList.get(position);
        GlideUtils.setImg(MyApp.context,bean.getPic(),holder.mImgPic);
        holder.mTvTitle.setText(bean.getTitle());
        // Prices are parsed from strings, so a null or non-numeric value throws here. Example:
        // buyPrice "9.9" shows "9.9", and price "15" shows the market-price label with "15.0". The
        // format follows the default locale.
        holder.mTvBuyPrice.setText(String.format("%.1f",Float.parseFloat(bean.getBuyPrice())));
        holder.mTvPrice.setText(String.format("市场价￥%.1f",Float.parseFloat(bean.getPrice())));
        Utils.setCenterLine(holder.mTvPrice);
        // A new listener is set on every bind and replaces the one from the holder's previous
        // position, so a tap always uses the bean bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverseasGoodsDetailsActivity.startToActivity(mContext,bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
