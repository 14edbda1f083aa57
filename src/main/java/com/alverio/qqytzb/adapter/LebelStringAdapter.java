/*
 * Inflates item_label_string for each row and puts the string at that position into its Tv_label
 * text. The count is the list's size, so the adapter shows nothing until setList is called. The
 * fields are package-private, so subclasses and other classes in this package can read and replace
 * the list directly.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows text labels, one short text a row (an experience centre's labels).
 */
public class LebelStringAdapter extends RecyclerView.Adapter<LebelStringAdapter.ViewHolder> {
    Context mContext;
    List<String> mList;

    public LebelStringAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the given list, not a copy.
     */
    public void setList(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label_string, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The held list is the caller's, so it must not shrink without a setList or notify call
        // before rows bind.
        holder.mTvLabel.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvLabel;

        ViewHolder(View view) {
            super(view);
            mTvLabel = view.findViewById(R.id.Tv_label);
        }
    }
}
