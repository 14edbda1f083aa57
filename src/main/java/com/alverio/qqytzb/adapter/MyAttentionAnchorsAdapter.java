/*
 * Shows the followed anchors in a RecyclerView, one row per ListsBean with a round avatar and the
 * bean's title. Callers change the rows through setList, addList or removeItem, and each of these
 * notifies the adapter so the rows are bound again. Tapping a row opens the anchor's live room, or
 * shows a centered toast when the live id is "0". Tapping the cancel button passes the bean and
 * its position to the listener set with setClickListener, and any change to the list is left to
 * that listener's code.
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

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.FocusAnchorList;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionAnchorsAdapter extends RecyclerView.Adapter<MyAttentionAnchorsAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts as an empty ArrayList. setList stores the caller's list object itself, so later
     * addList and removeItem calls change that same list.
     */
    List<FocusAnchorList.ResultBean.ListsBean> mList;
    /**
     * Optional. While it is null, taps on the cancel button do nothing.
     */
    onItemClickListener mClickListener;

    public MyAttentionAnchorsAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<FocusAnchorList.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // A position outside 0 to size-1 makes List.remove throw. The full notify binds every row
        // again, which refreshes the positions that the click listeners captured.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void addList(List<FocusAnchorList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // The new items sit at the end, so the inserted range starts at the new size minus the
        // added count. For example, 3 rows plus 2 new ones gives a range starting at 3 with a
        // length of 2.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the friends adapter. Passing attachToRoot false lets the
        // RecyclerView attach the row itself while the row still takes its layout params from
        // parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_attention_friends, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The listeners below capture both bean and position as they were at bind time. They stay
        // in step because every change to the list triggers a rebind.
        final FocusAnchorList.ResultBean.ListsBean bean = mList.get(position);
        //头像
        GlideUtils.setCircleImg(MyApp.context, bean.getPic(), holder.mImgAvatar);
        //昵称
        holder.mTvNickname.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live id of "0" marks an anchor with no live room, so a centered toast is shown
                // instead of starting LiveActivity. Calling equals on the "0" literal also keeps a
                // null id from throwing.
                if ("0".equals(bean.getLive_id())) {
                    ToastUtils.showToastCenter("当前主播没有直播间");
                } else
                    LiveActivity.startToActivity(mContext, bean.getLive_id());
            }
        });
        //点击取消按钮
        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The row stays on screen until the listener's code calls removeItem or
                    // setList.
                    mClickListener.OnCancelClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.Tv_Cancel)
        SuperTextView mTvCancel;

        ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the inflated row, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void OnCancelClick(FocusAnchorList.ResultBean.ListsBean bean, int position);
    }
}
