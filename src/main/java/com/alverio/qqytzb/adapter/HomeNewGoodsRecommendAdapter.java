/*
 * Feeds a mixed home-page list to a RecyclerView and shows each HotRecommendBean as a live-room
 * card, a full-width image or a goods card. getItemViewType maps the bean's type string to one of
 * three constants, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder back by the same type and fills it. Live cards also start a like-animation timer through
 * useTime. Each started timer is kept in times and also stored as a tag on its like view, so
 * rebinding a holder stops its old timer, and setList stops them all before it swaps the data.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.HotRecommendBean;
import com.alverio.qqytzb.ui.activity.FindGoodsActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewGoodsRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<HotRecommendBean> mList;
    /**
     * Holds the timers started by useTime; setList walks this list to stop them, so a timer left
     * out of it would keep running after the data is replaced.
     */
    List<CountDownTimerSupport> times =new ArrayList<>();
    /**
     * Ten drawable ids, handed to every live card's like view through addLikeImages on each bind.
     */
    Integer[] images = {
            R.mipmap.img1_1,
            R.mipmap.img1_2,
            R.mipmap.img2_1,
            R.mipmap.img2_2,
            R.mipmap.img3_1,
            R.mipmap.img3_2,
            R.mipmap.img4_1,
            R.mipmap.img4_2,
            R.mipmap.img5_1,
            R.mipmap.img5_2,
    };
    /**
     * View-type codes: getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
     * switch on them, so all three methods must agree. Any type string other than "live" or "img"
     * becomes GOODS.
     */
    public static final int GOODS = 2;
    public static final int LIVE = 3;//直播间
    public static final int IMG = 1;

    /**
     * Starts with an empty list, so getItemCount returns 0 until the first setList.
     */
    public HomeNewGoodsRecommendAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, and it must not be null because getItemCount
     * calls size on it. The timers are stopped before the refresh, so none of them keeps adding
     * likes to views that are about to be rebound.
     */
    public void setList(List<HotRecommendBean> mList) {
        this.mList = mList;
        for (CountDownTimerSupport time : times) {
            if (time!=null)
                time.stop();
        }
        times.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A switch on a String calls hashCode on it, so a null getTypeItem() throws
        // NullPointerException and every bean needs the value. Example: "live" gives 3, "img"
        // gives 1, and "goods" gives 2.
        switch (mList.get(position).getTypeItem()){
            case "live":
                return LIVE;
            case "img":
                return IMG;
            default:
                return GOODS;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case LIVE:
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself
                // while the row still uses parent's layout params.
                holder = new ViewHolderPerSon(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommendlive,parent,false));
                break;
            case IMG:
                holder = new ViewHolderImg(LayoutInflater.from(mContext).inflate(R.layout.item_home_findimg,parent,false));
                break;
            // Any code other than LIVE or IMG, GOODS included, gets the goods layout, which
            // matches the default branch in onBindViewHolder.
            default:
                holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_newgoods_recommend,parent,false));
        }
        return holder;
    }
    /**
     * Gives one like view a single timer started here. The previous timer, found under the
     * live_view tag key, is stopped and removed from times first, so a recycled holder rebound to
     * a new position does not pile up timers. The new timer comes from RxTimerUtil with the value
     * 1000L, and each doNext callback calls addFavor on the view.
     */
    public void useTime(KsgLikeView mLiveView) {
        Object old = mLiveView.getTag(R.id.live_view);
        // instanceof also rejects null, so the first bind of a fresh view skips this block.
        if (old instanceof CountDownTimerSupport) {
            ((CountDownTimerSupport) old).stop();
            times.remove(old);
        }
        CountDownTimerSupport time = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long times) {
                Log.d("添加的1==",times+" ");
                mLiveView.addFavor();
            }
        });
        time.start();
        times.add(time);
        // The timer is stored on the view, not the holder, so the next useTime for the same view
        // finds it and stops it.
        mLiveView.setTag(R.id.live_view, time);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The click listeners below capture this bean, so each listener acts on the item that was
        // bound when it was set.
        HotRecommendBean hotRecommendBean = mList.get(position);
        int itemViewType = getItemViewType(position);
        // The type is computed again from the bean and not read from holder1, so the casts below
        // hold only while getItemViewType and onCreateViewHolder map types the same way.
        switch (itemViewType){
            case LIVE:
                ViewHolderPerSon holder = (ViewHolderPerSon)holder1;
                //数量
                holder.mTvNums.setText(String.format("%s观看",hotRecommendBean.getNums()));
                //地点
                holder.mTvRegion.setText(hotRecommendBean.getRegion());
                //店名
                holder.mTvShopName.setText(hotRecommendBean.getTitle());
                //标题
                holder.mTvTitle.setText(hotRecommendBean.getTitle());
                //头像
                GlideUtils.setCircleImg(MyApp.context,hotRecommendBean.getAvatar(),holder.mImgAvatar);
                //背景图
                GlideUtils.setBannerImg(MyApp.context,hotRecommendBean.getPic(),holder.mPic);
                //跳转直播间
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening the room needs live status "1" or "3" together with leave status
                        // "0". Example: isLive "3" with leave "0" opens LiveActivity with the
                        // bean's id, while isLive "2", or any leave value other than "0", shows a
                        // centered toast.
                        if(("1".equals(hotRecommendBean.getIsLive())||"3".equals(hotRecommendBean.getIsLive()))&&
                                "0".equals(hotRecommendBean.getLeave_status())){
                            LiveActivity.startToActivity(mContext,hotRecommendBean.getId());
                        }else {
                            ToastUtils.showToastCenter("主播暂未开播");
                        }
                    }
                });
                //直播状态
                switch (hotRecommendBean.getIsLive()){
                    // Only "1", "2" and "3" set a status label; any other value leaves the text
                    // from the holder's previous binding, and a null getIsLive() throws, as any
                    // String switch does.
                    case "1":
                        holder.mTvStatus.setText("直播中");
                        break;
                    case "2":
                        holder.mTvStatus.setText("已结束");
                        break;
                    case "3":
                        holder.mTvStatus.setText("预播中");
                        break;
                }
                GlideUtils.setLocalImg(MyApp.context,R.drawable.live,holder.mImgGif);
                // Removes the child views left from the earlier binding before the images are
                // added again.
                holder.mLiveView.removeAllViews();
                holder.mLiveView.addLikeImages(images);
                // Every bind replaces this like view's timer, whether or not the like view ends up
                // visible. setList stops all of them.
                useTime(holder.mLiveView);

                // Uses the same condition as the click handler, so the status block and the like
                // animation show exactly when a tap would open the room. Each branch sets all
                // three views, because a recycled holder keeps the visibility from its last item.
                if(("1".equals(hotRecommendBean.getIsLive())||"3".equals(hotRecommendBean.getIsLive()))&&
                        "0".equals(hotRecommendBean.getLeave_status())){
                    holder.mTvStatus1.setVisibility(View.GONE);
                    holder.mLLStatus0.setVisibility(View.VISIBLE);
                    holder.mLiveView.setVisibility(View.VISIBLE);
                }else {
                    holder.mLiveView.setVisibility(View.GONE);
                    holder.mTvStatus1.setVisibility(View.VISIBLE);
                    holder.mLLStatus0.setVisibility(View.GONE);
                }
                // Only the string "1" shows the corner mark; null or any other value hides it.
                if("1".equals(hotRecommendBean.getLimit())){
                    holder.mImgCornerMark.setVisibility(View.VISIBLE);
                }else {
                    holder.mImgCornerMark.setVisibility(View.GONE);
                }
                break;
            case IMG:
                ViewHolderImg holder2 = (ViewHolderImg)holder1;
                // Image rows differ only in their picture; every tap opens FindGoodsActivity
                // without any item data.
                GlideUtils.setBannerImg(MyApp.context,hotRecommendBean.getFindImg(),holder2.mImgPic);
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FindGoodsActivity.startToActivity(mContext);
                    }
                });
                break;
            default:
                ViewHolder holder3 = (ViewHolder)holder1;
                GlideUtils.setImg(MyApp.context,hotRecommendBean.getPic(),holder3.mImgPic);
                holder3.mTvTitle.setText(hotRecommendBean.getTitle());
                // Both prices arrive as strings and are parsed here, so a null or non-numeric
                // value throws during binding. Example: buyPrice "20" shows "20.0", and price "35"
                // shows the market-price prefix followed by "35.0". String.format uses the default
                // locale, so some locales print a comma as the decimal mark.
                holder3.mTvBuyPrice.setText(String.format("%.1f",Float.parseFloat(hotRecommendBean.getBuyPrice())));
                holder3.mTvPrice.setText(String.format("市场价%.1f",Float.parseFloat(hotRecommendBean.getPrice())));
                // The label view is hidden when Utils.isEmpty reports the label empty, but its
                // text is set either way.
                holder3.mTvLabel.setVisibility(!Utils.isEmpty(hotRecommendBean.getLabel())?View.VISIBLE:View.GONE);
                holder3.mTvLabel.setText(hotRecommendBean.getLabel());
                Utils.setCenterLine(holder3.mTvPrice);
                holder3.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OverseasGoodsDetailsActivity.startToActivity(mContext,hotRecommendBean.getId());
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals mList.size(), with no header or footer rows added.
        return mList.size();
    }

    /**
     * Holder for live-room cards. ButterKnife.bind fills its fields in the constructor, so they
     * can be used as soon as onCreateViewHolder returns.
     */
    static class ViewHolderPerSon extends RecyclerView.ViewHolder{

        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.Tv_status)
        SuperTextView mTvStatus;
        @BindView(R.id.Img_gif)
        ImageView mImgGif;
        @BindView(R.id.LL_status0)
        RelativeLayout mLLStatus0;
        @BindView(R.id.Tv_status1)
        SuperTextView mTvStatus1;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_shopName)
        TextView mTvShopName;
        @BindView(R.id.Tv_nums)
        SuperTextView mTvNums;
        @BindView(R.id.Tv_region)
        TextView mTvRegion;
        @BindView(R.id.LL_Bottom)
        LinearLayout mLLBottom;
        @BindView(R.id.live_view)
        KsgLikeView mLiveView;
        @BindView(R.id.Img_cornerMark)
        ImageView mImgCornerMark;

        ViewHolderPerSon(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for image rows; its one picture view is a RoundImageView.
     */
    static class ViewHolderImg extends RecyclerView.ViewHolder{
        @BindView(R.id.Img_pic)
        RoundImageView mImgPic;

        ViewHolderImg(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for goods cards, used for every type other than live and img.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        @BindView(R.id.Tv_label)
        SuperTextView mTvLabel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
