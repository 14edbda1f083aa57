/*
 * Shows a list of text messages from a live detail, one per row, and passes the tapped message's
 * content to a listener. setList replaces the backing list by reference and redraws all rows.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveDetail;

import java.util.ArrayList;
import java.util.List;

public class ParMsgAdapter extends RecyclerView.Adapter<ParMsgAdapter.ViewHolder> {
    Context mContext;
    List<LiveDetail.ResultBean.ParListBean> mList;

    public ParMsgAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<LiveDetail.ResultBean.ParListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * This listener must be set before any row is tapped, because onClick calls it without a null
     * check.
     */
    onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so inflate does not apply the layout parameters
        // from the row's root element.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_par_msg, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveDetail.ResultBean.ParListBean bean = mList.get(position);
        // The same content string is shown in the row and later passed to the listener.
        holder.mTvParmsg.setText(bean.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the message text is passed on, not the position or the bean.
                mOnItemClickListener.OnItem(bean.getContent());

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onItemClickListener {
        void OnItem(String msg);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_parmsg)
        SuperTextView mTvParmsg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
