/*
 * Shows a fixed number of member avatar slots for a group-buy detail screen. getItemCount comes
 * from the listSize given to the constructor, not from the member list, so slots past the list's
 * end show the layout's default avatar and badge state, captured when each holder is created.
 * Position 0, when it has a member, shows the badge, and a tap on any slot calls the invite
 * listener only while status is "1".
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CollageDetail;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.List;

/**
 * @Description: 拼团详情人员头像
 */
public class CollageUserIconAdapter extends RecyclerView.Adapter<CollageUserIconAdapter.ViewHolder> {

    Context mContext;

    List<CollageDetail.ResultBean.PeopleListsBean> mList;

    /**
     * Number of slots to draw; it may exceed the member list, for example 5 slots with 2 members
     * gives avatars at 0 and 1 and placeholders at 2 to 4.
     */
    int ListSize = 0;

    OnInviteListener mOnInviteListener;

    public interface OnInviteListener {
        void OnInvite();
    }

    String status = "0";

    public CollageUserIconAdapter(Context mContext,List<CollageDetail.ResultBean.PeopleListsBean> mList, int listSize,String status) {
        this.mContext = mContext;
        this.mList = mList;
        this.ListSize = listSize;
        this.status = status;
    }

    @NonNull
    @Override
    public CollageUserIconAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollageUserIconAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collage_usericon,
                parent, false));
    }

    public void setOnInviteListener(OnInviteListener onInviteListener){
        this.mOnInviteListener = onInviteListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CollageUserIconAdapter.ViewHolder holder, int position) {
        // Guards slots at or beyond mList.size(). Those slots get the layout's default avatar and badge.
        if (mList.size() > position){
            CollageDetail.ResultBean.PeopleListsBean listBean = mList.get(position);

            // The member at position 0 always shows the badge; others fall back to the layout
            // default so a holder recycled from position 0 does not keep it.
            if (position == 0){
                holder.mTvColonel.setVisibility(View.VISIBLE);
            } else {
                holder.mTvColonel.setVisibility(holder.mDefaultColonelVisibility);
            }
            GlideUtils.setCircleImg(MyApp.context, listBean.getAvatar(), holder.mImgUserIcon);
        } else {
            holder.mTvColonel.setVisibility(holder.mDefaultColonelVisibility);
            // Restoring the saved drawable keeps a recycled slot from showing a previous member's
            // avatar.
            holder.mImgUserIcon.setImageDrawable(holder.mDefaultIcon);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" triggers the invite callback, and only when a listener was set; "0",
                // "2", "3" and any other value do nothing.
                switch (status){
                    case "0":
                        break;
                    case "1":
                        if (mOnInviteListener != null){
                            mOnInviteListener.OnInvite();
                        }
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListSize;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_UserIcon)
        ImageView mImgUserIcon;
        @BindView(R.id.Tv_Colonel)
        SuperTextView mTvColonel;

        Drawable mDefaultIcon;
        int mDefaultColonelVisibility;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read before any bind changes the views, so these hold the inflated layout's own
            // drawable and badge visibility for later restores.
            mDefaultIcon = mImgUserIcon.getDrawable();
            mDefaultColonelVisibility = mTvColonel.getVisibility();
        }
    }
}
