/*
 * Shows column labels as a single-choice list of check boxes and reports the chosen item's id to
 * an OnItemCheckListener. The checked state lives in two places that must agree: each bean's check
 * flag, which onBindViewHolder copies to its box, and checkIndex, which the click handler compares
 * against. A tap on another row calls refreshItem to move the flag and rebind both rows, then
 * updates checkIndex and notifies the listener. On the very first bind row 0 may be preselected,
 * so the listener should be set before the list is shown.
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
import com.alverio.qqytzb.bean.HotColumn;

import java.util.ArrayList;
import java.util.List;

public class LiveHotColumnAdapter extends RecyclerView.Adapter<LiveHotColumnAdapter.ViewHolder> {

    Context mContext;
    List<HotColumn.ResultBean.ListsBean> mList;
    /**
     * -1 means nothing is checked yet, which refreshItem treats as having no old item to clear.
     */
    int checkIndex = -1;//用来记录checked所在position,注意只能用于单选的适配器
    OnItemCheckListener mOnItemCheckListener;
    /**
     * Cleared on the first bind and never set back, so automatic selection happens at most once
     * per adapter, not once per setList.
     */
    boolean isFirstSet = true;

    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    public LiveHotColumnAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference and leaves checkIndex as it was.
     */
    public void setList(List<HotColumn.ResultBean.ListsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * @param oldIndex checked原来所在位置
     * @param newIndex 刷新后checked所在位置
     *
     *                 将新旧checked位置的item进行刷新
     */
    public void refreshItem(int oldIndex, int newIndex) {
        // newIndex must be a position within the list; an oldIndex outside it is skipped. The old
        // item is unchecked before the new one is checked.
        boolean hasOld = oldIndex >= 0 && oldIndex < mList.size();
        if (hasOld) {
            mList.get(oldIndex).setCheck(false);
        }
        // Throws if newIndex is outside the list. The notifications below rebind both rows, and
        // onBindViewHolder reads the flags set here.
        mList.get(newIndex).setCheck(true);
        if (hasOld) {
            notifyItemChanged(oldIndex);
        }
        notifyItemChanged(newIndex);
    }

    @NonNull
    @Override
    public LiveHotColumnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveHotColumnAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_column, parent, false));
    }

    /**
     * 单选的情况，首先设置上一个checked的item为false,然后将当前checked设置为true
     */
    @Override
    public void onBindViewHolder(@NonNull LiveHotColumnAdapter.ViewHolder holder, final int position) {
        // position is captured as final by the click handler, so a tap reports the position this
        // row had when it was last bound.
        final HotColumn.ResultBean.ListsBean bean = mList.get(position);
        holder.mCkLabel.setChecked(bean.isCheck());
        holder.mCkLabel.setText(bean.getName());
        holder.mLLLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already checked does nothing. Example: with checkIndex
                // 0, a tap on row 2 unchecks row 0, checks row 2, sets checkIndex to 2 and sends
                // row 2's id. From -1, the first tap only checks its own row.
                if (checkIndex != position) {
                    refreshItem(checkIndex, position);
                    checkIndex = position;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onItemCheck(bean.getId());
                    }
                }
            }
        });

        // Only the very first bind acts here. If it is not for row 0, the flag is still cleared
        // and nothing gets preselected.
        if (isFirstSet) {
            if (position == 0) {
                checkIndex = 0;
                // The bean flag is set as well as the box, so a later rebind of row 0 keeps it
                // checked.
                bean.setCheck(true);
                holder.mCkLabel.setChecked(true);
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemCheck(bean.getId());
                }
            }
            isFirstSet = false;
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Ck_Label)
        CheckBox mCkLabel;
        @BindView(R.id.LL_Label)
        LinearLayout mLLLabel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the id of the newly checked item, both for the automatic first selection and for
     * each tap that changes the selection.
     */
    public interface OnItemCheckListener {
        void onItemCheck(String id);

    }

}
