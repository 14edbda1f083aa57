/*
 * Shows a live room's daily tasks in a RecyclerView, one row per task bean: an icon chosen by task
 * type, the task name, a "+N分" score, and a state button whose text and fill depend on the done
 * flag and the type. setList swaps in a new list and redraws every row. A tap on a row or on its
 * button goes to one optional no-argument listener, so the listener is not told which task was
 * tapped.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.content.Context;
import android.graphics.Color;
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
import com.alverio.qqytzb.bean.LiveRoomTask;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomDayTaskAdapter extends RecyclerView.Adapter<LiveRoomDayTaskAdapter.ViewHolder> {

    Context mContext;
    /**
     * Holds the caller's list reference from setList, not a copy; it must not be null because
     * getItemCount and onBindViewHolder read it directly.
     */
    List<LiveRoomTask.ResultBean.UserValTaskListsBean> mList;
    OnItemClickListener mOnItemClickListener;

    public LiveRoomDayTaskAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Replaces the data and rebinds all rows; later changes the caller makes to the same list show
     * only after another notify.
     */
    public void setList(List<LiveRoomTask.ResultBean.UserValTaskListsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Optional; while it is null, taps on rows and buttons do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_liveroom_task_day, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        LiveRoomTask.ResultBean.UserValTaskListsBean data = mList.get(i);

        viewHolder.mTvState.setClickable(true);
        viewHolder.mTvState.setSolid(mContext.getResources().getColor(R.color.defaultcolor));
        // Only an isDo of exactly "1" counts as done; any other value, including null, takes the
        // else branch with the default fill.
        if ("1".equals(data.getIsDo())) {
            viewHolder.mTvState.setText("已完成");
            viewHolder.mTvState.setClickable(false);
            viewHolder.mTvState.setSolid(Color.parseColor("#CCCCCC"));
        } else {
            viewHolder.mTvState.setText("去完成");
            viewHolder.mTvState.setClickable(true);
            viewHolder.mTvState.setSolid(mContext.getResources().getColor(R.color.defaultcolor));
        }

        // Both listeners are set again on every bind, so a recycled holder drops the listener from
        // its previous row; both end in the same callback.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick();
            }
        });
        viewHolder.mTvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick();
            }
        });
        // A type that matches no case below leaves resId at -1, and that value is passed to
        // GlideUtils as is.
        int resId = -1;
        // Switching on a String throws NullPointerException when getType returns null, so every
        // task needs a type.
        switch (data.getType()) {
            case "see_ten_minute":
                resId = R.mipmap.tjy_icon_sz;
                // The type-specific label replaces the generic one only when isDo is exactly "0";
                // for example every_day_share with isDo "0" gets the share label, while isDo "2"
                // keeps the generic label from the else branch.
                if ("0".equals(data.getIsDo()))
                    viewHolder.mTvState.setText("去完成");
                break;
            case "every_day_share":
                resId = R.mipmap.tjy_icon_fx;
                if ("0".equals(data.getIsDo()))
                    viewHolder.mTvState.setText("去分享");
                break;
            case "focus_liveroom":
                resId = R.mipmap.tjy_icon_gz;
                if ("0".equals(data.getIsDo()))
                    viewHolder.mTvState.setText("去关注");
                break;
            case "click_likes":
                resId = R.mipmap.tjy_icon_dz;
                if ("0".equals(data.getIsDo()))
                    viewHolder.mTvState.setText("去点赞");
                break;
            case "talk_full_ten":
                resId = R.mipmap.tjy_icon_pl;
                if ("0".equals(data.getIsDo()))
                    viewHolder.mTvState.setText("去发言");
                break;
            // Uses the same icon and label as see_ten_minute.
            case "see_twenty_minute":
                resId = R.mipmap.tjy_icon_sz;
                if ("0".equals(data.getIsDo()))
                    viewHolder.mTvState.setText("去完成");
                break;
        }

        GlideUtils.setLocalImg(MyApp.context, resId, viewHolder.mImgIcon);
        viewHolder.mTvTitle.setText(data.getName());
        // %s takes any value, so getVal "20" shows "+20分" and a null value shows "+null分".
        viewHolder.mTvScore.setText(String.format("+%s分", data.getVal()));
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was given null.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_icon)
        ImageView mImgIcon;
        @BindView(R.id.Tv_Title)
        TextView mTvTitle;
        @BindView(R.id.Tv_Score)
        TextView mTvScore;
        @BindView(R.id.Tv_State)
        SuperTextView mTvState;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the ViewBinding class; a missing or
            // mistyped id throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes no arguments, so a row tap and a button tap are reported the same way.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }
}
