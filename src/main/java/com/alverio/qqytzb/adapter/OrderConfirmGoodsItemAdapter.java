/*
 * Lists the cart goods on the order-confirmation screen; each row shows picture, title, price,
 * quantity and a feature line. The adapter reads the list passed to its constructor as it is and
 * never changes it.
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
import com.alverio.qqytzb.bean.CartList;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.List;

public class OrderConfirmGoodsItemAdapter extends RecyclerView.Adapter<OrderConfirmGoodsItemAdapter.ViewHolder> {
    List<CartList.ResultBean.ListsBeanX.ListsBean> mList;
    Context mContext;

    public OrderConfirmGoodsItemAdapter(List<CartList.ResultBean.ListsBeanX.ListsBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirmorder_goodsitem, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartList.ResultBean.ListsBeanX.ListsBean itemBean = mList.get(position);
        GlideUtils.setImg(MyApp.context, itemBean.getPicture(), holder.mImgSkuImage);
        holder.mTvBuyPrice.setText(String.format("￥%s", itemBean.getBuyPrice()));
        // Quantity is shown as "x" plus the amount, so amount 3 gives "x3".
        holder.mTvSaleCount.setText(String.format("x%s", itemBean.getAmount()));
        holder.mTvTitles.setText(itemBean.getTitle());
        // 判断连接字符串是什么
        String content = "";
        // A non-empty featureValues string is shown as is; otherwise the text is built from the
        // feature list.
        if (!Utils.isEmpty(itemBean.getFeatureValues())) {
            content = itemBean.getFeatureValues();
        } else {
            // Each feature adds "key:value;", so features color/red and size/L give
            // "color:red;size:L;" with the trailing semicolon kept; an empty list leaves the line
            // empty, and a null list throws NullPointerException in the loop.
            for (CartList.ResultBean.ListsBeanX.ListsBean.FeatureBean feature : itemBean.getFeature()) {
                String str = String.format("%s:%s;", feature.getKeyAlias(), feature.getValueAlias());
                content += str;
            }
        }
        holder.mTvFeature.setText(content);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row views; ButterKnife.bind fills them through the ViewBinding class for this
     * holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_skuImage)
        ImageView mImgSkuImage;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_feature)
        TextView mTvFeature;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_saleCount)
        TextView mTvSaleCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
