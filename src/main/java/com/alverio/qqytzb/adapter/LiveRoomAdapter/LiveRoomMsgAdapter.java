/*
 * Shows a live room's message feed in a RecyclerView, one row per LiveWebBean, and rows are
 * usually added one at a time. getItemViewType maps each bean's type string to a view-type
 * constant, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts
 * the holder back by the same type to fill it. addList appends a message, announces a single
 * insert and scrolls the given list to the newest row; clearList empties the feed.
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

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveWebBean;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<LiveWebBean> mList;

    /**
     * These view-type values must agree across getItemViewType, onCreateViewHolder and
     * onBindViewHolder, because binding casts the holder by type.
     */
    public static final int JOIN_ROOM = 1;//用户加入or主播来了
    public static final int BUY_GOODS = 2;//购买商品
    public static final int USER_SPEAK = 3;//用户发言
    public static final int GOODS_LINK = 4;

    public LiveRoomMsgAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * Notifies only the new last position, so older rows are not rebound. For example, with 3
     * messages the new one lands at index 3, and both the insert notice and the scroll target
     * index 3. mRecyclerView must not be null.
     */
    public void addList(LiveWebBean bean, EmptyRecyclerView mRecyclerView) {
        this.mList.add(bean);
        notifyItemInserted(mList.size() - 1);
        mRecyclerView.scrollToPosition(mList.size() - 1);
    }

    /**
     * Empties the list in place and redraws, so the adapter keeps using the same list object.
     */
    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the value that getItemViewType returned for the row.
        switch (i) {
            case JOIN_ROOM:
                return new ViewHolder_JOIN_ROOM(LayoutInflater.from(mContext).inflate(R.layout.item_liveroom_joinliveroom, viewGroup, false));
            case BUY_GOODS:
                return new ViewHolder_BUY_GOODS(LayoutInflater.from(mContext).inflate(R.layout.item_liveroom_buygoods, viewGroup, false));
            case USER_SPEAK:
                return new ViewHolder_USER_SPEAK(LayoutInflater.from(mContext).inflate(R.layout.item_liveroom_userspeak, viewGroup, false));
        }
        // Any type without a case above, including the 4369 that getItemViewType returns for
        // unrecognised messages, gets the join-room layout, so every type still produces a holder.
        return new ViewHolder_JOIN_ROOM(LayoutInflater.from(mContext).inflate(R.layout.item_liveroom_joinliveroom, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LiveWebBean data = mList.get(i);
        // Works out the type again from the position; the cast in each case depends on
        // onCreateViewHolder having built the holder class for that same type.
        switch (getItemViewType(i)) {
            case JOIN_ROOM:
                ViewHolder_JOIN_ROOM join_room = (ViewHolder_JOIN_ROOM) viewHolder;
                // When Utils.isEmpty reports the content as empty, a fixed fallback text is shown
                // instead.
                if (!Utils.isEmpty(data.getContent())) {
                    join_room.mTvUserJoin.setText(data.getContent());
                } else {
                    join_room.mTvUserJoin.setText("主播加入直播间");
                }
                break;
            case BUY_GOODS:
                break;
            case GOODS_LINK:
                break;
            case USER_SPEAK:
                ViewHolder_USER_SPEAK user_speak = (ViewHolder_USER_SPEAK) viewHolder;
                // The label string picks the badge image, and any label not listed gets the
                // default badge; a null label throws NullPointerException from the String switch.
                switch (data.getLabel()) {
                    case "长老":
                        user_speak.mImgLabel.setImageResource(R.mipmap.icon_label_zl);
                        break;
                    case "族长":
                        user_speak.mImgLabel.setImageResource(R.mipmap.icon_label_zz);
                        break;
                    case "大户":
                        user_speak.mImgLabel.setImageResource(R.mipmap.icon_label_dh);
                        break;
                    case "富农":
                        user_speak.mImgLabel.setImageResource(R.mipmap.icon_label_fn);
                        break;
                    default:
                        user_speak.mImgLabel.setImageResource(R.mipmap.icon_label_tjy);
                }
                // Builds the styled line: a fully transparent leading span that takes up width but
                // shows nothing, then the bold green nickname, a space and the plain content.
                SimplifySpanBuild builder = new SimplifySpanBuild();
                String s = String.format("%s %s", data.getNickname(), data.getContent());
                String str = Utils.SpanTxtColor(0, data.getNickname().length(), s, mContext.getResources().getColor(R.color.greencolor)).toString();
                builder.append(new SpecialTextUnit("占位符 ", Color.parseColor("#00FFFFFF")));
                builder.append(new SpecialTextUnit(data.getNickname(), Color.parseColor("#479367")).useTextBold());
                builder.append(new SpecialTextUnit(" "));
                builder.append(new SpecialTextUnit(data.getContent()));
                user_speak.mTvContent.setText(builder.build());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        LiveWebBean liveWebBean = mList.get(position);
        // userJoin and anchorJoin share the join row, and userBarrage becomes a speak row; a null
        // type throws NullPointerException.
        switch (liveWebBean.getType()) {
            case "userJoin":
            case "anchorJoin":
                return JOIN_ROOM;
            case "userBarrage":
                return USER_SPEAK;
        }
        // Every other type string gets 4369, which equals none of the constants, so it is created
        // with the join layout and onBindViewHolder sets nothing on it.
        return 4369;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 购物
     */
    static class ViewHolder_BUY_GOODS extends RecyclerView.ViewHolder {

        ViewHolder_BUY_GOODS(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 主播或者用户加入
     */
    static class ViewHolder_JOIN_ROOM extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_userJoin)
        SuperTextView mTvUserJoin;

        /**
         * Fills mTvUserJoin through its ViewBinding class and throws if the layout lacks that id.
         */
        ViewHolder_JOIN_ROOM(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 用户发言
     */
    static class ViewHolder_USER_SPEAK extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_label)
        ImageView mImgLabel;
        @BindView(R.id.Tv_content)
        TextView mTvContent;

        /**
         * Fills mImgLabel and mTvContent through its ViewBinding class and throws if either id is
         * missing from the layout.
         */
        ViewHolder_USER_SPEAK(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
