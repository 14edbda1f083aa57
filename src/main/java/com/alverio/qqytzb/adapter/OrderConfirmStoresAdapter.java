/*
 * Shows one card per shop on an order confirmation list and keeps, for each shop, a request bean
 * that collects what will be submitted. mList holds the shop data and mBeanList holds request
 * beans at the same indexes, so setList must run before rows bind. Each bind writes the joined
 * cart ids and amounts, the shop id, the authentication flag and the remark into that row's bean.
 * Coupon clicks and checkbox changes go out through OnItemClickListener, and setCoupon writes the
 * chosen coupon back and asks the listener to recompute totals through OnAmounts.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.RequestBean.RqCartBuy;
import com.alverio.qqytzb.ui.activity.AppServiceActivity;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmStoresAdapter extends RecyclerView.Adapter<OrderConfirmStoresAdapter.ViewHolder> {
    Context mContext;
    List<CartList.ResultBean.ListsBeanX> mList;
    /**
     * Request beans parallel to mList by index; onBindViewHolder and setCoupon both look up the
     * same position in each list.
     */
    List<RqCartBuy.CartOrderBean> mBeanList;

    /**
     * When this is "2", bound rows hide their authentication block.
     */
    String mGoodsType = "1";
    /**
     * Checkbox state per position, kept here because holders are reused across positions; a
     * position never set reads as false.
     */
    private final SparseBooleanArray mAuthChecked = new SparseBooleanArray();

    public OrderConfirmStoresAdapter(Context mContext,String goodsType) {
        this.mContext = mContext;
        mList = new ArrayList<>();
        mBeanList = new ArrayList<>();
        mGoodsType = goodsType;
    }
    boolean isExpress = true;

    public boolean isExpress() {
        return isExpress;
    }

    /**
     * Rebinds every row so each one shows or hides its express-fee block.
     */
    public void setExpress(boolean express) {
        isExpress = express;
        notifyDataSetChanged();
    }

    /**
     * Adds one empty request bean per shop to mBeanList so the indexes line up; this method does
     * not call notifyDataSetChanged itself.
     */
    public void setList(List<CartList.ResultBean.ListsBeanX> mList) {
        this.mList = mList;
        for (CartList.ResultBean.ListsBeanX listsBeanX : this.mList) {
            mBeanList.add(new RqCartBuy.CartOrderBean());
        }
    }

    /**
     * position indexes both lists: the coupon id goes to the request bean, and the price and type
     * go to the shop data. The row then rebinds to show the new coupon text, and the listener
     * recomputes amounts.
     */
    public void setCoupon(int position, String couponPrice,String couponId,String type) {
        mBeanList.get(position).setCouponId(couponId);
        mList.get(position).setCouponPrice(couponPrice);
        mList.get(position).setType(type);
        notifyItemChanged(position);
        if(mOnItemClickListener!=null){
            mOnItemClickListener.OnAmounts();
        }
    }

    /**
     * Returns the adapter's own list, so beans filled during binding are visible to the caller.
     */
    public List<RqCartBuy.CartOrderBean> getBeanList() {
        return mBeanList;
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemCouponsList(int position,String shopId);

        void OnAmounts();
    }

    public List<CartList.ResultBean.ListsBeanX> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_confirmation_stores, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CartList.ResultBean.ListsBeanX beanX = mList.get(position);

        if (isExpress) {
            holder.mLLExpress.setVisibility(View.VISIBLE);
        } else {
            holder.mLLExpress.setVisibility(View.GONE);
        }

        final RqCartBuy.CartOrderBean listsBean = mBeanList.get(position);
        final OrderConfirmGoodsItemAdapter adapter = new OrderConfirmGoodsItemAdapter(beanX.getLists(), mContext);

        StringBuilder cartIds = new StringBuilder();
        StringBuilder amounts = new StringBuilder();

        // Joins every goods line as "id;" and "amount;". For ids 12 and 15 with amounts 2 and 1,
        // this gives "12;15;" and "2;1;".
        for (int i = 0; i < beanX.getLists().size(); i++) {
            cartIds.append(String.format("%s;", beanX.getLists().get(i).getCartId()));
            amounts.append(String.format("%d;", beanX.getLists().get(i).getAmount()));
        }

        if("2".equals(mGoodsType)) holder.mLLAuthenticate.setVisibility(View.GONE);

        // Cutting the last character drops the trailing separator, giving "12;15" and "2;1". A
        // shop with no goods lines makes the end index -1, and substring throws.
        listsBean.setCartIds(cartIds.toString().substring(0, cartIds.length() - 1));
        listsBean.setCartAmounts(amounts.toString().substring(0, amounts.length() - 1));

        // The old listener is removed first so that restoring the checked state does not fire it
        // and write into the beans of the position this holder showed before.
        holder.mCkJdb.setOnCheckedChangeListener(null);
        holder.mCkJdb.setChecked(mAuthChecked.get(position));
        holder.mCkJdb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the change for later binds, flags the request bean with "1" or "0", sets
                // the shop's authenticate price to 88 or 0, and asks for totals to be recomputed.
                mAuthChecked.put(position, isChecked);
                listsBean.setIsAuthenticate(isChecked ? "1" : "0");
                beanX.setAuthenticatePrice(isChecked ? 88.f : 0.f);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnAmounts();
                }
            }
        });


        holder.mTvJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppServiceActivity.startToActivity(mContext);
            }
        });

        // Copies the restored checkbox state into the bean so the flag is set even if the user
        // never touches the box.
        listsBean.setIsAuthenticate(holder.mCkJdb.isChecked() ? "1" : "0");
        listsBean.setShopId(String.valueOf(beanX.getShopId()));
        // Removing the previous watcher before setText keeps the restored remark from being
        // written into the bean of the row this holder last showed.
        holder.mEtRemark.removeTextChangedListener(holder.mRemarkWatcher);
        holder.mEtRemark.setText(listsBean.getRemark());
        // The new watcher writes every edit straight into this position's request bean.
        holder.mRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listsBean.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.mEtRemark.addTextChangedListener(holder.mRemarkWatcher);
        // Sums each goods line's fee string: "5" and "3.5" give 8.5, shown with two decimals as
        // 8.50 after the prefix. A null or non-numeric fee throws.
        float expressFee = 0.f;
        for (CartList.ResultBean.ListsBeanX.ListsBean bean : beanX.getLists()) {
            expressFee = expressFee + Float.parseFloat(bean.getExpressFee());
        }
        holder.mTvExpressFee.setText(String.format("运费:￥%.2f", expressFee));
        holder.mRvOrderItem.setAdapter(adapter);
        holder.mTvShopName.setText(beanX.getShopName());
        holder.mLLCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemCouponsList(position,String.valueOf(beanX.getShopId()));
                }
            }
        });
        // Type "0" shows the coupon price as an amount off, so "5" gives 减5元. Type "1" shows it as
        // a percentage, so "85" gives 85%折扣, because %% prints a single percent sign. Any other
        // type leaves the text the view already had.
        switch (beanX.getType()) {
            case "0":
                holder.mTvCoupons.setText(String.format("减%s元", beanX.getCouponPrice()));
                break;
            case "1":
                holder.mTvCoupons.setText(String.format("%s%%折扣", beanX.getCouponPrice()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the views of one shop card. ButterKnife.bind fills the annotated fields, and
     * mRemarkWatcher remembers the current watcher so the next bind can remove it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Rv_Order_Item)
        EmptyRecyclerView mRvOrderItem;
        @BindView(R.id.Tv_jd)
        SuperTextView mTvJd;
        @BindView(R.id.Ck_jdb)
        AutoCheckbox mCkJdb;
        @BindView(R.id.LL_authenticate)
        LinearLayout mLLAuthenticate;
        @BindView(R.id.Tv_coupons)
        TextView mTvCoupons;
        @BindView(R.id.LL_Coupons)
        LinearLayout mLLCoupons;
        @BindView(R.id.Et_remark)
        EditText mEtRemark;
        @BindView(R.id.Tv_expressFee)
        TextView mTvExpressFee;
        @BindView(R.id.LL_Express)
        LinearLayout mLLExpress;
        TextWatcher mRemarkWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
