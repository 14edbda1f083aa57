/*
 * Shows hour choices as check boxes. Their checked states live in a parallel Boolean list shared
 * with the caller. The number of checked boxes is capped through TimeSelectDayAdapter.checkCount,
 * a static counter shared with that class. Tapping the row area toggles the box. The box's change
 * listener then writes the state back to the list, adjusts the counter and, when a box becomes
 * checked, calls OnItemClick with the position.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;

import java.util.List;

public class TimeSelectHourAdapter extends RecyclerView.Adapter<TimeSelectHourAdapter.ViewHolder> {
    List<String> mList;
    Context mContext;
    public TimeSelectHourAdapter.OnItemClickListener mOnItemClickListener;
    private Boolean mCheckTime = false;
    /**
     * Indexed like mList, so it needs at least as many entries; it is written in place, so the
     * caller sees every change.
     */
    List<Boolean> mCheckTimeBean;

    public TimeSelectHourAdapter(List<String> list, List<Boolean> checkbean, Context context) {
        mList = list;
        mCheckTimeBean = checkbean;
        mContext = context;
        mCheckTime = false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_paymentamount, parent, false));
    }

    public void setOnItemClickListener(TimeSelectHourAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String name = mList.get(position);
        // mCheckTime only carries this row's stored state into the setChecked call below.
        mCheckTime = mCheckTimeBean.get(position);
        holder.mCkAmount.setText(name);
        // Removing the old listener first stops setChecked from firing the previous row's handler,
        // which would rewrite the Boolean list and move the shared counter during a rebind.
        holder.mCkAmount.setOnCheckedChangeListener(null);
        holder.mCkAmount.setChecked(mCheckTime);
        holder.mLLCheck.setOnClickListener(new View.OnClickListener() {   //大点击
            @Override
            public void onClick(View v) {
                // A tap does nothing when the stored state says checked but the box shows
                // unchecked.
                if (mCheckTimeBean.get(position) && !(holder.mCkAmount.isChecked())) {
                    return;
                }
                holder.mCkAmount.setChecked(!holder.mCkAmount.isChecked());
                // setChecked(true) has already run the listener and raised the counter, so this
                // test sees the new total: from 2 it becomes 3, which is over 2, so the box is
                // unchecked again and the count returns to 2. OnItemClick has still fired for that
                // attempt.
                if (holder.mCkAmount.isChecked() && TimeSelectDayAdapter.checkCount > 2) {
                    holder.mCkAmount.setChecked(false);
                }
            }
        });
        holder.mCkAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckTimeBean.set(position, true);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(position);
                    }
                    TimeSelectDayAdapter.checkCount = TimeSelectDayAdapter.checkCount + 1;
                } else {
                    mCheckTimeBean.set(position, false);
                    TimeSelectDayAdapter.checkCount = TimeSelectDayAdapter.checkCount - 1;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Ck_amount)
        CheckBox mCkAmount;
        @BindView(R.id.LL_Check)
        LinearLayout mLLCheck;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    public interface OnItemClickListener {
        public void OnItemClick(int item);

        public void OnItemCheck(boolean isCheck);
    }
}
