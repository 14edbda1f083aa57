/*
 * Shows a mixed list of goods in a RecyclerView and picks one of two row layouts from each item's
 * type string: type "0" gets the plain layout, and any other type gets the activity layout with a
 * countdown. setList swaps in a new list and restarts a timer. Each tick of that timer recomputes
 * every item's remaining time from its end time and asks for the row to be redrawn.
 * onBindViewHolder then splits that remaining time into hour, minute and second text. Tapping a
 * row opens a detail screen chosen by the same type. Only cancel or a later setList stops the
 * timer.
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
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.ActivityRecommendBean;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OverseasGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<ActivityRecommendBean> mList;
    /**
     * Timer that drives the countdown; it is null before the first setList and after cancel.
     */
    private CountDownTimerSupport mTimer;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int NOMAL_GOODS = 1;
    public static final int ACTION_GOODS = 2;

    public OverseasGoodsAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ActivityRecommendBean> list) {
        // The list is kept by reference, not copied, and the timer callback below changes its
        // items in place.
        mList = list;
        startTime();
        notifyDataSetChanged();
    }

    private void startTime() {
        // Any earlier timer is stopped first, so repeated setList calls never leave two timers
        // updating rows.
        cancel();
        // doNext ignores its tick value and recomputes each item's remaining time from the clock,
        // so a late or skipped tick does not make the countdown drift.
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                for (int i = 0; i < mList.size(); i++) {
                    ActivityRecommendBean obj = mList.get(i);
                    // Items without an end time keep whatever dayTime they already had, and their
                    // rows are not refreshed.
                    if (obj.getEndTime() != null) {
                        // endTime is a string in seconds, scaled to milliseconds before the
                        // current time is subtracted. For example, an end time of "1000" at a
                        // current time of 940000 ms leaves 60000 ms. A non-numeric string makes
                        // parseLong throw inside the callback.
                        obj.setDayTime(Long.parseLong(obj.getEndTime()) * 1000 - TimeUtils.getNowMills());
                        // Anything under one second is clamped to 0, including the negative values
                        // left by past end times, so the display stops at zero. Both branches
                        // refresh the row.
                        if (obj.getDayTime() < 1000) {
                            obj.setDayTime(0);
                            notifyItemChanged(i);
                        } else {
                            notifyItemChanged(i);
                        }
                    }
                }
            }
        });
        mTimer.start();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown view type falls through to the plain layout below.
        switch (viewType) {
            case NOMAL_GOODS:
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_overseas_nomal_goods, parent, false));
            case ACTION_GOODS:
                return new ActionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_overseas_action_goods, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_overseas_nomal_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bean is captured by the click listener. The listener is attached again on every bind, so
        // a recycled row opens the item it currently shows.
        ActivityRecommendBean bean = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type outside "0" to "3" does nothing on tap. A null type throws here, because
                // a switch on a String calls hashCode.
                switch (bean.getType()) {
                    case "0":
                        OverseasGoodsDetailsActivity.startToActivity(mContext, bean.getId(), bean.getType());
                        break;
                    case "1":
                        GroupPurchaseDetailsActivity.startToActivity(mContext, bean.getId(), bean.getType());
                        break;
                    case "2":
                        SeckillDetailsActivity.startToActivity(mContext, bean.getId(), bean.getType());
                        break;
                    case "3":
                        BargainDetailsActivity.startToActivity(mContext, bean.getId(), bean.getType());
                        break;
                }
            }
        });

        // The cast depends on getItemViewType returning NOMAL_GOODS exactly for type "0", so the
        // holder class always matches the branch taken.
        switch (bean.getType()) {
            case "0":  //普通商品
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.mTvBuyPrice.setText(bean.getBuyPrice());
                viewHolder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getTitle()));
                GlideUtils.setImg(MyApp.context, bean.getPic(), viewHolder.mImgPic);
                // The text is the label, then the character 价, then the price: label A and price
                // 99 give A价99.
                viewHolder.mTvPrice.setText(String.format("%s价%s", bean.getLabel(), bean.getPrice()));
                Utils.setCenterLine(viewHolder.mTvPrice);
                break;
            default: // 活动商品
                // type stays empty for any non-"0" type other than "1" to "3", so mTvType shows
                // just 价:￥.
                String type = "";
                ActionViewHolder actionHolder = (ActionViewHolder) holder;
                actionHolder.mTvPeoples.setText(String.format("%s人参加", bean.getPeoples()));
                actionHolder.mTvBuyPrice.setText(bean.getBuyPrice());
                GlideUtils.setImg(MyApp.context, bean.getPic(), actionHolder.mImgPic);
                actionHolder.mTvTitles.setText(UiUtils.setLabelText(mContext, bean.getLabel(), bean.getTitle()));
                actionHolder.mTvPrice.setText(String.format("%s价%s", bean.getLabel(), bean.getPrice()));
                Utils.setCenterLine(actionHolder.mTvPrice);

                switch (bean.getType()) {
                    case "1":
                        type = "拼团";
                        break;
                    case "2":
                        type = "秒杀";
                        break;
                    case "3":
                        type = "可砍最低";
                        break;

                }
                actionHolder.mTvType.setText(String.format("%s价:￥", type));


                // dayTime is the millisecond value last written by the timer. Before the first
                // tick, the bean's own starting dayTime is shown.
                String[] strings = RxTimerUtil.getTime(bean.getDayTime());      //0-时 1分 2秒
                actionHolder.mTvHour.setText(strings[0]);
                actionHolder.mTvMinute.setText(strings[1]);
                actionHolder.mTvSecond.setText(strings[2]);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "0" selects the plain layout. Calling equals on the constant keeps
        // a null type from throwing here, and null maps to ACTION_GOODS.
        String id = mList.get(position).getType();

        if ("0".equals(id)) {
            return NOMAL_GOODS;
        }

        return ACTION_GOODS;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * The null check makes a second call do nothing, and it also lets startTime call this before
     * any timer exists.
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }

    /**
     * Holder for type "0" rows. ButterKnife.bind fills its fields through the generated binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for activity rows. On top of the plain fields, it has the participant count, the
     * activity-type label and three countdown boxes.
     */
    static class ActionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_peoples)
        TextView mTvPeoples;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_type)
        TextView mTvType;
        @BindView(R.id.Tv_hour)
        SuperTextView mTvHour;
        @BindView(R.id.Tv_minute)
        SuperTextView mTvMinute;
        @BindView(R.id.Tv_second)
        SuperTextView mTvSecond;

        ActionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
