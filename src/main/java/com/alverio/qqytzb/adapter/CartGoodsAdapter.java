/*
 * Shows the goods of one store inside a cart store row. Each goods row has a picture, title,
 * feature text, price, quantity controls, a delete control and two checkboxes, only one of which
 * is visible in each mode. mOperation selects the mode: false shows the isCheck checkboxes and
 * allows quantity changes and swiping, while true shows the isCheckDel checkboxes and disables
 * both. Every checkbox change writes its flag to the goods bean, then counts the whole list and
 * reports through OnCheckGoodsListener whether all are checked. Quantity changes and deletes go to
 * the same listener with the position in this list.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CartList;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.customview.SwipeMenuLayout;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CartGoodsAdapter extends RecyclerView.Adapter<CartGoodsAdapter.ViewHolder> {
    /**
     * Read by the quantity buttons at click time, not only at bind time.
     */
    public boolean mOperation = false;
    List<CartList.ResultBean.ListsBeanX.ListsBean> mList;
    Context mContext;
    public OnCheckGoodsListener mOnCheckGoodsListener;

    public CartGoodsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Unlike CartAdapter.setOperation, this only switches the mode and redraws; the goods' flags
     * are left unchanged.
     */
    public void setOperation(boolean isFlag) {
        this.mOperation = isFlag;
        notifyDataSetChanged();
    }

    /**
     * Sets isCheck on every goods item and redraws; the counting callbacks are not called directly
     * here.
     */
    public void CheckAll(boolean isChecked) {
        for (CartList.ResultBean.ListsBeanX.ListsBean listsBean : mList) {
            listsBean.setCheck(isChecked);
        }
        notifyDataSetChanged();
    }
    public void CheckAllDel(boolean isChecked) {
        for (CartList.ResultBean.ListsBeanX.ListsBean listsBean : mList) {
            listsBean.setCheckDel(isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setList(List<CartList.ResultBean.ListsBeanX.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<CartList.ResultBean.ListsBeanX.ListsBean> getList() {
        return mList;
    }

    public void setOnCheckGoodsListener(OnCheckGoodsListener onCheckAllListener) {
        mOnCheckGoodsListener = onCheckAllListener;
    }

    /**
     * Counts checked goods: if all are checked it calls AllGoodsCheck, otherwise GoodsCancel, so 2
     * of 3 gives GoodsCancel. An empty list counts as all checked, since 0 equals 0.
     */
    public void CheckGoods() {
        if (mOnCheckGoodsListener != null) {
            int num = 0;
            for (CartList.ResultBean.ListsBeanX.ListsBean goods : mList) {
                if (goods.isCheck()) {
                    num++;
                }
            }
            if (mList.size() == num) {
                mOnCheckGoodsListener.AllGoodsCheck();
            } else {
                mOnCheckGoodsListener.GoodsCancel();
            }
        }
    }
    /**
     * Same count over isCheckDel, reporting either AllGoodsCheckDel or GoodsCancelDel.
     */
    public void CheckDel() {
        if (mOnCheckGoodsListener != null) {
            int num = 0;
            for (CartList.ResultBean.ListsBeanX.ListsBean goods : mList) {
                if (goods.isCheckDel()) {
                    num++;
                }
            }
            if (mList.size() == num) {
                mOnCheckGoodsListener.AllGoodsCheckDel();
            } else {
                mOnCheckGoodsListener.GoodsCancelDel();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cart_store_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartList.ResultBean.ListsBeanX.ListsBean bean = mList.get(position);
        bean.setOperation(mOperation);
        // Loads the picture with the context held in MyApp rather than mContext.
        GlideUtils.setImg(MyApp.context, bean.getPicture(), holder.mImgPicture);
        // Both checkboxes are hidden first, since a recycled holder may be showing the other
        // mode's one.
        holder.mCkDel.setVisibility(View.GONE);
        holder.mCkGoods.setVisibility(View.GONE);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvBuyPrice.setText(String.valueOf(bean.getBuyPrice()));
        // Joins the features as key:value; pairs, so Color/Red and Size/L give Color:Red;Size:L;.
        String FeatureStr = "";
        for (CartList.ResultBean.ListsBeanX.ListsBean.FeatureBean feats : bean.getFeature()) {
            FeatureStr += String.format("%s:%s;", feats.getKeyAlias(), feats.getValueAlias());
        }
        holder.mTvFeature.setText(FeatureStr);

        // A one-element array, so the click listeners below can change the count. It starts from
        // the bean's amount at bind time and is not written back to the bean or the amount text
        // here.
        final int[] amount = {bean.getAmount()};
        holder.mTvAmount.setText(String.valueOf(amount[0]));
        if (!bean.isOperation()) {
            holder.mCkGoods.setVisibility(View.VISIBLE);
            holder.mCkGoods.setChecked(bean.isCheck());
            holder.mSwipeMenu.setSwipeEnable(true);
        } else {
            // Swiping is enabled only in normal mode.
            holder.mSwipeMenu.setSwipeEnable(false);
            holder.mCkDel.setVisibility(View.VISIBLE);
            holder.mCkDel.setChecked(bean.isCheckDel());
        }

        // Writes the new flag to this bean, then recounts the whole list so the store checkbox can
        // follow.
        holder.mCkGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheck(isChecked);
                CheckGoods();
            }
        });
        holder.mCkDel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheckDel(isChecked);
                CheckDel();
            }
        });
        // Works only in normal mode: while the amount is above one it decrements and sends the new
        // value with this goods position, so 3 becomes 2. At 1 it shows a centered toast and sends
        // nothing.
        holder.mTvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mOperation) {
                    if (amount[0] > 1) {
                        amount[0]--;
                        if (mOnCheckGoodsListener != null) {
                            mOnCheckGoodsListener.GoodsAddAndSub(String.valueOf(amount[0]), bean.getCartId(), position);
                        }
                    } else {
                        ToastUtils.showToastCenter("最少选择一个");
                    }
                }
            }
        });
        // Works only in normal mode: increments the amount and sends the new value.
        holder.mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mOperation) {
                    amount[0]++;
                    if (mOnCheckGoodsListener != null) {
                        mOnCheckGoodsListener.GoodsAddAndSub(String.valueOf(amount[0]), bean.getCartId(), position);
                    }
                }
            }
        });
        // Delete requests are forwarded in either mode, with this bean and position.
        holder.mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCheckGoodsListener != null) {
                    mOnCheckGoodsListener.DelCartItem(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views of one goods row, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Ck_Goods)
        AutoCheckbox mCkGoods;
        @BindView(R.id.Ck_Del)
        AutoCheckbox mCkDel;
        @BindView(R.id.Img_picture)
        RoundImageView mImgPicture;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_feature)
        TextView mTvFeature;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_Sub)
        TextView mTvSub;
        @BindView(R.id.Tv_amount)
        TextView mTvAmount;
        @BindView(R.id.Tv_Add)
        TextView mTvAdd;
        @BindView(R.id.Tv_Del)
        TextView mTvDel;
        @BindView(R.id.SwipeMenu)
        SwipeMenuLayout mSwipeMenu;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks to the owning store row; position is the goods index in this list and num the new
     * quantity as text.
     */
    public interface OnCheckGoodsListener {
        void AllGoodsCheck();

        void GoodsCancel();

        void AllGoodsCheckDel();

        void GoodsCancelDel();

        void GoodsAddAndSub(String num, String myCartItemId, int position);

        void DelCartItem(CartList.ResultBean.ListsBeanX.ListsBean listsBean, int Position);
    }
}
