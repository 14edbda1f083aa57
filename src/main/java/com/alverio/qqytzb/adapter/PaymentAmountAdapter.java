/*
 * Shows a list of PaymentCheckBean amounts as checkboxes, where a tap moves the selection from one
 * row to another. The field lastPosition records the checked row. setList seeds it from the
 * incoming data, and a tap on a row's layout calls setCheck. setCheck checks the new row, unchecks
 * the old one, redraws both rows and reports the new bean to the optional listener. Binding reads
 * mList by index, so the list and lastPosition have to agree.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.PaymentCheckBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentAmountAdapter extends RecyclerView.Adapter<PaymentAmountAdapter.ViewHolder> {

    /**
     * This is the index of the checked row, or -1 for none. Clicks compare against it, and
     * setCheck unchecks the row it names, so a stale value would uncheck the wrong row.
     */
    int lastPosition = -1;

    Context mContext;
    List<PaymentCheckBean> mList;

    public PaymentAmountAdapter(Context context){
        this.mContext = context;

        mList = new ArrayList<>();
    }

    /**
     * The list is kept by reference and lastPosition is set to the first checked row in it, or -1
     * if no row is checked.
     */
    public void setList(List<PaymentCheckBean> list){
        this.mList = list;
        lastPosition = -1;
        for (int i = 0; i < list.size(); i++){
            if (list.get(i).isCheck()){
                lastPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * lastPosition here is the parameter, which shadows the field; the click handler updates the
     * field after this returns. Example: with row 2 checked, a tap on row 5 sets row 5 true, sets
     * row 2 false, refreshes both rows and reports row 5's bean.
     */
    public void setCheck(int lastPosition, int position){
        mList.get(position).setCheck(true);
        // With -1 there is no earlier row to clear, as on the first pick after setList finds
        // nothing checked.
        if (lastPosition != -1){
            mList.get(lastPosition).setCheck(false);
            notifyItemChanged(lastPosition);
        }
        notifyItemChanged(position);

        if (mOnItemCheckListener != null){
            mOnItemCheckListener.ItemClick(mList.get(position));
        }
    }

    public interface OnItemCheckListener {
        void ItemClick(PaymentCheckBean paymentCheckBean);
    }

    OnItemCheckListener mOnItemCheckListener;

    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener){
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_paymentamount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentCheckBean paymentCheckBean = mList.get(position);
        holder.mCkAmount.setText(paymentCheckBean.getAmount());
        holder.mCkAmount.setChecked(paymentCheckBean.isCheck());

        holder.mLLCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already checked does nothing, so tapping again never
                // clears a selection.
                if (lastPosition != position){
                    // Flips the box at once so the tap shows before the notifyItemChanged rebind
                    // sets it from the bean.
                    holder.mCkAmount.setChecked(!holder.mCkAmount.isChecked());
                    setCheck(lastPosition,position);
                    lastPosition = position;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills both fields from the inflated item view, so the layout must hold both
     * ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Ck_amount)
        CheckBox mCkAmount;
        @BindView(R.id.LL_Check)
        LinearLayout mLLCheck;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
