/*
 * Lists invite records from InviteShow entries. Each row shows a round avatar, the nickname, a
 * label for the invite type and the creation time formatted from a timestamp in seconds. setList
 * swaps in a new list and redraws all rows.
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

import com.blankj.utilcode.util.TimeUtils;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.InviteShow;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class InviteRecordListAdapter extends RecyclerView.Adapter<InviteRecordListAdapter.ViewHolder> {
    Context mContext;
    List<InviteShow.ResultBean.InviteListsBean> mList;

    public InviteRecordListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * Replaces the list object itself and redraws every row.
     */
    public void setList(List<InviteShow.ResultBean.InviteListsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InviteRecordListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteRecordListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_recordlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteRecordListAdapter.ViewHolder holder, int position) {
        InviteShow.ResultBean.InviteListsBean mBean = mList.get(position);

        //头像
        GlideUtils.setCircleImg(MyApp.context, mBean.getAvatar(), holder.mImgAvatar);

        holder.mTvNickname.setText(mBean.getNickname());

        //类型：0直接邀请 1好友间接邀请
        switch (mBean.getType()) {
            case "0":
                holder.mTvType.setText("直接邀请");
                break;
            case "1":
                holder.mTvType.setText("您好友间接邀请");
                break;
                default:
                    break;
        }

        //createAt 为秒级时间戳
        if (!Utils.isEmpty(mBean.getCreateAt())) {
            // The pattern shows month, day, hour and minute, formatted in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            // Seconds are scaled to milliseconds, so 60 becomes 60000. A non-numeric value makes
            // parseLong throw NumberFormatException.
            holder.mTvCreateAt.setText(TimeUtils.millis2String(Long.parseLong(mBean.getCreateAt()) * 1000, sdf));
        } else {
            // Blanking the text stops a reused holder from showing the previous row's time.
            holder.mTvCreateAt.setText("");
        }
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
        @BindView(R.id.Tv_type)
        TextView mTvType;
        @BindView(R.id.Tv_createAt)
        TextView mTvCreateAt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
