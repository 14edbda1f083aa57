/*
 * Lists the users the current user follows in a RecyclerView, showing a round avatar and a
 * nickname for each ListsBean. setList, addList and removeItem change the backing list and then
 * call notifyDataSetChanged, so every visible row is bound again. Tapping a row opens
 * OtherUserInfoActivity with the bean's user id. Tapping the cancel button reports the bean and
 * its position to the registered listener, and the adapter leaves any change to the rows to that
 * listener's code.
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
import com.alverio.qqytzb.bean.FocusFriendsList;
import com.alverio.qqytzb.ui.activity.OtherUserInfoActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionFriendsAdapter extends RecyclerView.Adapter<MyAttentionFriendsAdapter.ViewHolder> {
    Context mContext;
    /**
     * Begins as an empty ArrayList. After setList it is the caller's own list, which addList and
     * removeItem then modify directly.
     */
    List<FocusFriendsList.ResultBean.ListsBean> mList;
    /**
     * May be null, in which case taps on the cancel button are ignored.
     */
    onItemClickListener mClickListener;

    public MyAttentionFriendsAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<FocusFriendsList.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Throws for a position outside 0 to size-1. The full notify binds every row again, so the
        // positions captured by the click listeners stay current.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void addList(List<FocusFriendsList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // Unlike the anchors adapter, this method notifies the whole data set, so every visible
        // row is bound again rather than only the added range.
        notifyDataSetChanged();
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves attaching the row to the RecyclerView while it still
        // takes its layout params from parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_attention_friends, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // bean and position are captured by the two listeners below. They are refreshed whenever a
        // notify makes the row bind again.
        final FocusFriendsList.ResultBean.ListsBean bean = mList.get(position);
        //头像
        GlideUtils.setCircleImg(MyApp.context, bean.getAvatar(), holder.mImgAvatar);
        //昵称
        holder.mTvNickname.setText(bean.getNickname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen for this friend's user id, with the adapter's context
                // as the launcher.
                OtherUserInfoActivity.ShowMineMsg(mContext, bean.getUserId());
            }
        });
        //点击取消按钮
        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The row is not removed here. It stays visible until the listener's code
                    // calls removeItem or setList.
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
            // Fills the @BindView fields from the row before the adapter reads them.
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void OnCancelClick(FocusFriendsList.ResultBean.ListsBean bean, int position);

        void OnItemClick(FocusFriendsList.ResultBean.ListsBean bean);
    }
}
