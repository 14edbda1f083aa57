/*
 * Lists saved delivery addresses as rows showing name, phone, full address and a default badge.
 * Each row's edit icon opens CreateAddressActivity for that address. Its delete text reports the
 * address id and row to the outside listener, and in selection mode a tap on the row hands the
 * address bean to that listener. Rows are removed when the caller then invokes DelAddress, which
 * drops the entry and refreshes the list.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AddressList;
import com.alverio.qqytzb.ui.activity.CreateAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAddressAdapter extends RecyclerView.Adapter<ReceiveAddressAdapter.ViewHolder> {
    public ReceiveAddressAdapter(Context context,boolean isSelect) {
        mContext = context;
        mList = new ArrayList<>();
        this.isSelect = isSelect;
    }
    /**
     * When true, the adapter is used to pick an address and row taps are reported; the constructor
     * always overwrites this default.
     */
    boolean isSelect = false;
    Context mContext;
    List<AddressList.ResultBean.ListsBean> mList;

    /**
     * p must be a valid index into mList; the whole list is refreshed, so every row rebinds with
     * its new position.
     */
    public void DelAddress(int p){
        mList.remove(p);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, so later addList calls append to that same list object.
     */
    public void setList(List<AddressList.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
    public void addList(List<AddressList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_receiving_address,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final AddressList.ResultBean.ListsBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvTel.setText(bean.getTelephone());
        holder.mTvFullAddress.setText(bean.getFull_address());
        // Only an is_default value of 1 shows the badge; any other value hides it, which also
        // resets a recycled holder.
        if (bean.getIs_default() == 1){
            holder.mTvIsDefault.setVisibility(View.VISIBLE);
        }else {
            holder.mTvIsDefault.setVisibility(View.GONE);
        }
        holder.mImgEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address id is passed in the addressId extra.
                mContext.startActivity(new Intent(mContext, CreateAddressActivity.class).putExtra("addressId",bean.getAddress_id()));

            }
        });

        holder.mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the one from this bind; since DelAddress refreshes all rows,
                    // deletes after it get updated positions.
                    mOnItemClickListener.OnDelClick(bean.getAddress_id(), position);
                }
            }
        });
        holder.mLLAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Outside selection mode taps do nothing; in selection mode a listener must be
                // set, as it is called without a null check.
                if (isSelect){
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
    }
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(AddressList.ResultBean.ListsBean bean);
        /**
         * addId is the address id from the row bean, and position is the row index DelAddress
         * expects.
         */
        void OnDelClick(int addId, int position);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    static class ViewHolder  extends RecyclerView.ViewHolder{

        @BindView(R.id.Tv_Name)
        TextView mTvName;
        @BindView(R.id.Tv_Tel)
        TextView mTvTel;
        @BindView(R.id.Tv_isDefault)
        SuperTextView mTvIsDefault;
        @BindView(R.id.Tv_FullAddress)
        TextView mTvFullAddress;
        @BindView(R.id.Img_EditAddress)
        ImageView mImgEditAddress;
        @BindView(R.id.LL_Address)
        LinearLayout mLLAddress;
        @BindView(R.id.Tv_del)
        TextView mTvDel;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

}
