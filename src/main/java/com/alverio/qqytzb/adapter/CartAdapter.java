/*
 * Drives a two-level shopping cart list: each row is a store with its name, a store checkbox and a
 * nested list of its goods, shown by a fresh CartGoodsAdapter. The adapter runs in one of two
 * modes kept in mOperation. In normal mode the isCheck flags are shown, and each goods check
 * change asks the host to recalculate the total price. In operation mode a second set of flags,
 * isCheckDel, is shown instead. Goods-level events flow up through
 * CartGoodsAdapter.OnCheckGoodsListener into this class and on to the host through
 * OnAllCheckListener, which also receives quantity changes and delete requests with store and
 * goods indices.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CartList;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    /**
     * Mode flag: false shows the isCheck checkboxes and true shows the isCheckDel ones; it is
     * copied into each store bean and its goods adapter at bind time.
     */
    public boolean mOperation = false;
    /**
     * Store rows; setList replaces the reference, and addList appends to whatever list is current.
     */
    List<CartList.ResultBean.ListsBeanX> mList;
    Context mContext;
    /**
     * Host callback; every use checks it for null, so without it check, price, quantity and delete
     * events are dropped.
     */
    public OnAllCheckListener mOnAllCheckListener;

    public CartAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Switches mode and resets both check flags on every store and every goods item, so no
     * selection carries over between modes; then redraws all rows.
     */
    public void setOperation(boolean isFlag) {
        this.mOperation = isFlag;
        for (CartList.ResultBean.ListsBeanX listsBeanX : mList) {
            listsBeanX.setCheck(false);
            listsBeanX.setCheckDel(false);
            for (CartList.ResultBean.ListsBeanX.ListsBean listsBean : listsBeanX.getLists()) {
                listsBean.setCheckDel(false);
                listsBean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public List<CartList.ResultBean.ListsBeanX> getList() {
        return mList;
    }

    /**
     * Takes the given list as is, without copying it.
     */
    public void setList(List<CartList.ResultBean.ListsBeanX> cartListX) {
        mList = cartListX;
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range; for example, 4 rows plus 2 gives size 6, so 2
     * items are inserted starting at 4.
     */
    public void addList(List<CartList.ResultBean.ListsBeanX> data) {
        mList.addAll(data);
        notifyItemRangeInserted(mList.size() - data.size(), data.size());
    }

    /**
     * num must parse as an int or Integer.parseInt throws; CartListX picks the store row and
     * CartList the goods within it. Only that store row is redrawn, then the host recomputes the
     * total.
     */
    public void upDateCartNums(String num, int CartListX, int CartList) {
        mList.get(CartListX).getLists().get(CartList).setAmount(Integer.parseInt(num));
        notifyItemChanged(CartListX);
        if (mOnAllCheckListener != null) {
            mOnAllCheckListener.CalculateTheTotalPrice();
        }
    }

    /**
     * Sets isCheck to isFlag on every store and every goods item, then redraws all rows.
     */
    public void CheckItem(boolean isFlag) {
        for (CartList.ResultBean.ListsBeanX listsBean : mList) {
            listsBean.setCheck(isFlag);
            for (CartList.ResultBean.ListsBeanX.ListsBean listsBean1 : listsBean.getLists()) {
                listsBean1.setCheck(isFlag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same as CheckItem, but for the isCheckDel flags used in operation mode.
     */
    public void CheckItemDel(boolean isFlag) {
        for (CartList.ResultBean.ListsBeanX listsBean : mList) {
            listsBean.setCheckDel(isFlag);
            for (CartList.ResultBean.ListsBeanX.ListsBean listsBean1 : listsBean.getLists()) {
                listsBean1.setCheckDel(isFlag);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnAllCheckListener(OnAllCheckListener onAllCheckListener) {
        mOnAllCheckListener = onAllCheckListener;
    }

    /**
     * grandParentPosition is the store row and parentPosition the goods index in it. Removing a
     * store's last goods item removes the whole store row; otherwise only the goods entry goes and
     * the store row is redrawn, so a store with 3 goods keeps 2. Either way the host then
     * recomputes the total.
     */
    public void 移除商品条目(int grandParentPosition, int parentPosition) {
        if (mList.get(grandParentPosition).getLists().size() == 1) {
            mList.remove(grandParentPosition);
            notifyItemRemoved(grandParentPosition);
        } else {
            mList.get(grandParentPosition).getLists().remove(parentPosition);
            notifyItemChanged(grandParentPosition);
        }
        if (mOnAllCheckListener != null) {
            mOnAllCheckListener.CalculateTheTotalPrice();
        }
    }

    /**
     * Tells the host whether every store has isCheck set: with 2 of 3 checked it calls
     * OnCheckCancel. An empty list counts as all checked, since 0 equals the size.
     */
    public void CheckAll() {
        if (mOnAllCheckListener != null) {
            int num = 0;
            for (CartList.ResultBean.ListsBeanX listsBeans : mList) {
                if (listsBeans.isCheck()) {
                    num++;
                }
            }
            if (num == mList.size()) {
                mOnAllCheckListener.OnAllCheck();
            } else {
                mOnAllCheckListener.OnCheckCancel();
            }
        }
    }
    /**
     * Same count over isCheckDel, reporting either OnAllCheckDel or OnCheckCancelDel.
     */
    public void CheckAllDel() {
        if (mOnAllCheckListener != null) {
            int num = 0;
            for (CartList.ResultBean.ListsBeanX listsBeans : mList) {
                if (listsBeans.isCheckDel()) {
                    num++;
                }
            }
            if (num == mList.size()) {
                mOnAllCheckListener.OnAllCheckDel();
            } else {
                mOnAllCheckListener.OnCheckCancelDel();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each store row inflates item_cart_store; passing false for attach leaves adding the view
        // to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cart_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartList.ResultBean.ListsBeanX beanX = mList.get(position);
        beanX.setOperation(mOperation);
        // A new goods adapter is made on each bind, holding this row's goods and listeners that
        // capture this beanX and holder.
        CartGoodsAdapter mGoodsAdapter = new CartGoodsAdapter(mContext);
        mGoodsAdapter.setOperation(mOperation);
        // Both checkboxes are hidden first because the holder may be recycled from a row in the
        // other mode; then only the one for the current mode is shown.
        holder.mTvCheckDel.setVisibility(View.GONE);
        holder.mTvCheckStore.setVisibility(View.GONE);
        if (beanX.isOperation()) {
            holder.mTvCheckDel.setVisibility(View.VISIBLE);
        } else {
            holder.mTvCheckStore.setVisibility(View.VISIBLE);
        }
        holder.mRvCartStore.setAdapter(mGoodsAdapter);
        // In operation mode the store's isCheck is recomputed from its goods and is set only when
        // every goods item has isCheck (an empty goods list counts as all). In normal mode isCheck
        // is left as stored.
        int CheckCount = 0;
        for (CartList.ResultBean.ListsBeanX.ListsBean goods : beanX.getLists()) {
            if (goods.isCheck()) {
                CheckCount++;
            }
        }
        if (CheckCount == beanX.getLists().size()) {
            if (beanX.isOperation()) {
                beanX.setCheck(true);
            }
        } else {
            if (beanX.isOperation()) {
                beanX.setCheck(false);
            }
        }
        // Goods-level events: check changes update the store flag and its checkbox, and changes to
        // isCheck also recompute the total. Quantity and delete requests are forwarded with the
        // store's current adapter position.
        mGoodsAdapter.setOnCheckGoodsListener(new CartGoodsAdapter.OnCheckGoodsListener() {
            @Override
            public void AllGoodsCheck() {
                if (mOnAllCheckListener != null) {
                    mOnAllCheckListener.CalculateTheTotalPrice();
                }
                beanX.setCheck(true);
                holder.mTvCheckStore.setChecked(beanX.isCheck());
            }

            @Override
            public void GoodsCancel() {
                if (mOnAllCheckListener != null) {
                    mOnAllCheckListener.CalculateTheTotalPrice();
                }
                beanX.setCheck(false);
                holder.mTvCheckStore.setChecked(beanX.isCheck());
            }

            @Override
            public void AllGoodsCheckDel() {
                beanX.setCheckDel(true);
                holder.mTvCheckDel.setChecked(beanX.isCheckDel());
            }

            @Override
            public void GoodsCancelDel() {
                beanX.setCheckDel(false);
                holder.mTvCheckDel.setChecked(beanX.isCheckDel());
            }

            @Override
            public void GoodsAddAndSub(String num, String myCartItemId, int Position) {
                // getAdapterPosition returns NO_POSITION once the row has been removed or its
                // position is not yet known, so the event is dropped rather than sent with an
                // invalid store index.
                if (mOnAllCheckListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnAllCheckListener.GoodsItemAddAndSub(num, myCartItemId, holder.getAdapterPosition(), Position);
                }
            }

            @Override
            public void DelCartItem(CartList.ResultBean.ListsBeanX.ListsBean listsBean, int Position) {
                if (mOnAllCheckListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnAllCheckListener.DelCartGoodsItem(listsBean, holder.getAdapterPosition(), Position);
                }
            }
        });
        // Any change to either store checkbox, whether from a click or from setChecked, makes the
        // adapter re-report the all-stores state to the host.
        holder.mTvCheckStore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckAll();
            }
        });
        holder.mTvCheckDel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckAllDel();
            }
        });
        mGoodsAdapter.setList(beanX.getLists());
        holder.mTvShopName.setText(beanX.getShopName());
        // Tapping the store area flips whichever checkbox the mode shows, stores the new flag on
        // the store bean and pushes it to all its goods, which redraws the goods list.
        holder.mLLCheckStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!beanX.isOperation()) {
                    boolean isChecked = !holder.mTvCheckStore.isChecked();
                    beanX.setCheck(isChecked);
                    holder.mTvCheckStore.setChecked(isChecked);
                    mGoodsAdapter.CheckAll(isChecked);
                } else {
                    boolean isChecked = !holder.mTvCheckDel.isChecked();
                    beanX.setCheckDel(isChecked);
                    holder.mTvCheckDel.setChecked(isChecked);
                    mGoodsAdapter.CheckAllDel(isChecked);
                }
            }
        });
        // Restores the visible checkbox from the bean; because the listeners above are already
        // attached, a real change of checked state here also fires CheckAll or CheckAllDel.
        if (!beanX.isOperation()) {
            holder.mTvCheckStore.setChecked(beanX.isCheck());
        } else {
            holder.mTvCheckDel.setChecked(beanX.isCheckDel());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views of one store row, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_CheckStore)
        CheckBox mTvCheckStore;
        @BindView(R.id.Tv_CheckDel)
        CheckBox mTvCheckDel;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.LL_CheckStore)
        LinearLayout mLLCheckStore;
        @BindView(R.id.Rv_CartStore)
        EmptyRecyclerView mRvCartStore;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Host callbacks. CartListX is the store row index and CartList the goods index within that
     * store; num is the new quantity as text.
     */
    public interface OnAllCheckListener {
        void OnCheckCancel();

        void OnAllCheck();

        void CalculateTheTotalPrice();

        void GoodsItemAddAndSub(String num, String myCartItemId, int CartListX, int CartList);

        void DelCartGoodsItem(CartList.ResultBean.ListsBeanX.ListsBean listsBean, int CartListX, int CartList);

        void OnAllCheckDel();

        void OnCheckCancelDel();
    }
}
