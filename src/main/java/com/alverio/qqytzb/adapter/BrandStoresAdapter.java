/*
 * Lists brand stores, and each row nests a BrandGoodsAdapter that shows up to three of that
 * store's goods. Store data sits in mList: setList replaces it, and addList appends pages to it.
 * Binding a row loads the logo through GlideUtils.setCircleImg and sets the name and category
 * count. It also hands the store's goods to a fresh nested adapter. The Tv_InStores button opens
 * BrandStoreDetailActivity with the store id.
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
import com.alverio.qqytzb.bean.SearchStores;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandStoresAdapter extends RecyclerView.Adapter<BrandStoresAdapter.ViewHolder>{

    Context mContext;
    List<SearchStores.ResultBean.ListsBeanX> mList;

    public BrandStoresAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Stores the caller's list by reference, so later addList calls append to that same list
     * object.
     */
    public void setList(List<SearchStores.ResultBean.ListsBeanX> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_InStores)
        SuperTextView mTvInStores;
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_nums)
        TextView mTvNums;
        @BindView(R.id.Rv_BrandGoods)
        EmptyRecyclerView mRvBrandGoods;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public BrandStoresAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandStoresAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brand_stores,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandStoresAdapter.ViewHolder holder, int position) {
        SearchStores.ResultBean.ListsBeanX beanX = mList.get(position);
        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // store's goods. The adapter is attached before setList, whose notifyDataSetChanged then
        // draws the goods.
        BrandGoodsAdapter adapter = new BrandGoodsAdapter(mContext);
        holder.mRvBrandGoods.setAdapter(adapter);
        adapter.setList(beanX.getLists());

        GlideUtils.setCircleImg(MyApp.context,beanX.getPic(),holder.mImgPic);
        holder.mTvName.setText(beanX.getName());
        // Adds the 个品类 suffix to the count, so a count of 12 shows as 12个品类.
        holder.mTvNums.setText(String.format("%s个品类", beanX.getNums()));
        holder.mTvInStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrandStoreDetailActivity.ToActivity(mContext,beanX.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addList(List<SearchStores.ResultBean.ListsBeanX> list){
        mList.addAll(list);
        // Announces only the new tail. With 10 rows and 4 added, the size becomes 14, so the
        // inserted range starts at 14 - 4 = 10 with count 4 and existing rows stay untouched.
        notifyItemRangeInserted(mList.size()-list.size(), list.size());
    }
}
