/*
 * Shows a feed of CircleDetail entries in a RecyclerView, drawing each entry as one of two row
 * kinds chosen by its numeric type string. getItemViewType sends types 2 to 5 to the compact
 * notice row and every other type to the full post row. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it according to the type. Deleting, pinning, and shop or
 * red-packet clicks are handed to the DynamicInterfaxce and ShopInterface callbacks, and they do
 * nothing while those callbacks are unset. The isInIt flag is shared by every post row; it hides
 * the pin button and turns off the profile jump.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.CircleDetail;
import com.alverio.qqytzb.ui.LeaveMsgActivity;
import com.alverio.qqytzb.ui.activity.OtherUserInfoActivity;
import com.talbelix.kg.library.customview.MixtureTextView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ImageLoader;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.view.video.SmallVideoActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so that addList works with the one-argument constructor. setList and
     * the two-argument constructor replace it with the caller's own list, and addList then appends
     * to that list.
     */
    private List<CircleDetail> list = new ArrayList<>();
    /**
     * NORMAL_ITEM and NOTIFY_ITEM are the only view types that getItemViewType returns.
     */
    public static int NORMAL_ITEM = 1001;
    public static int NOTIFY_ITEM = 1002;
    private Context context;
    onItemSendMsgListener mOnItemSendMsgListener;
    /**
     * When true, post rows hide the pin button and the avatar no longer opens a user page.
     */
    private boolean isInIt=false;

    /**
     * Does not notify the adapter, so the new value reaches only rows bound after this call.
     */
    public void setInIt(boolean inIt) {
        isInIt = inIt;
    }

    public DynamicAdapter(Context context, List<CircleDetail> list) {
        this.context = context;
        this.list = list;
    }

    public DynamicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the backing list reference and redraws every row; no diff is computed.
     */
    public void setList(List<CircleDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list and announces only the new tail: 10 rows plus 5 new ones gives
     * size 15, so 5 rows are inserted starting at 15 - 5 = 10.
     */
    public void addList(List<CircleDetail> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size()-list.size(), list.size());
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Post rows use item_circle, whose views CircleVH binds through Butter Knife.
        if (viewType == NORMAL_ITEM) {
            return new CircleVH(LayoutInflater.from(context).inflate(R.layout.item_circle, parent, false));
        } else if (viewType == NOTIFY_ITEM) {
            return new NotifyVH(LayoutInflater.from(context).inflate(R.layout.item_guanggao, parent, false));
        }
        // Unknown view types also get the notice layout.
        return new NotifyVH(LayoutInflater.from(context).inflate(R.layout.item_guanggao, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type string must parse as an integer. It picks the text and actions for both row
        // kinds, and the click listeners below capture it along with position.
        int type = Integer.parseInt(list.get(position).getType());
        if (holder instanceof NotifyVH) {
            NotifyVH notifyVH = (NotifyVH) holder;
            String userNames = list.get(position).getNickname();
            String shopName = list.get(position).getShopName();
            String wareName = list.get(position).getWareName();
            // Type 2 is rendered through HTML so that the shop name and the red-packet word each
            // get their own color.
            if (type==2){
                String templatenames = userNames + "领取了" + shopName + "发放的红包";
                SpannableString spannableString = new SpannableString(templatenames);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFf65844);
                spannableString.setSpan(colorSpan, 3 + userNames.length(), 3 + userNames.length() + shopName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                String html = userNames + "领取了<font color=\"#f65844\">" + shopName + "</font>发放的<font color=\"#F0250F\">红包</font>";
                notifyVH.tvMisstitle.setText(Html.fromHtml(html));
                notifyVH.stvInto.setText("去领取");
            }else if (type==3){
                String templatenames = userNames + "正在参淘" + wareName;
                // Only the ware name is colored, and the title shown comes from this HTML string.
                String html = userNames + "正在参淘<font color=\"#479367\">" + wareName + "</font>";
                notifyVH.tvMisstitle.setText(Html.fromHtml(html));
                notifyVH.stvInto.setText("去看看");
            }else if (type==4){
                String templatenames = userNames + "购买了" + wareName;
                SpannableString spannableString2 = new SpannableString(templatenames);
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xFF479367);
                // The span starts after the user name and the three-character verb, and it covers
                // the ware name to the end: for "Li" and "Tea" it runs from 5 to 8.
                spannableString2.setSpan(colorSpan2, 3 + userNames.length(), templatenames.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                notifyVH.tvMisstitle.setText(spannableString2);
                notifyVH.stvInto.setText("去看看");
            }else if (type==5){
                String templatenames = userNames + "正在观看直播";
                SpannableString spannableString2 = new SpannableString(templatenames);
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xFF3941DE);
                // Here the offset skips only the two characters after the name, so the colored
                // part is the trailing phrase: for "Li" the 8-character text is colored from 4 to
                // 8.
                spannableString2.setSpan(colorSpan2, 2 + userNames.length(), templatenames.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                notifyVH.tvMisstitle.setText(spannableString2);
                notifyVH.stvInto.setText("进入直播");
            }
            notifyVH.tvMisssub.setText(list.get(position).getSubtitle());
            try {
                // publishTime is in seconds, so it is multiplied by 1000 to compare with the
                // current time in milliseconds. A ParseException from intervalShow falls back to a
                // fixed one-minute label.
                notifyVH.tvTimes.setText(TimeUtil.intervalShow(Long.parseLong(list.get(position).getPublishTime())*1000L, new Date().getTime()) + "发布");
            } catch (ParseException e) {
                notifyVH.tvTimes.setText("1分钟前发布");
            }
            //避免上下布数字颜色相同
            notifyVH.tvJing.setTextColor(position%2==0?context.getResources().getColor(R.color.app_color):MyApp.context.getResources().getColor(R.color.colorPrimary));

            //去领取红包或者跳转商铺
            notifyVH.stvInto.setOnClickListener(v -> {
                // The listener captures this bind's position and type, and it passes the type so
                // the host can tell the notice kinds apart.
                if (shopInterface!=null){
                    shopInterface.OnShop(v,position,type);
                }
            });
        } else if (holder instanceof CircleVH) {
            CircleVH circleVH = (CircleVH) holder;
            // Holders are reused between rows, so every bind first resets the delete button, the
            // video block and the comment list, which only some types turn on.
            circleVH.mTvDelCircle.setVisibility(View.GONE);//默认隐藏删除按钮
            circleVH.mRlVideo.setVisibility(View.GONE);//默认不显示视频布局
            circleVH.rvPls.setAdapter(null);// no comments until the post branch sets them
            // Type 6 shows a shop's live stream: a red filled badge, a visible enter button, and
            // the entry's pictures in the album list.
            if (type==6){
                //直播信息
                GlideUtils.setCircleImg(MyApp.context, list.get(position).getShopPic(), circleVH.mImgIcon);
                circleVH.mTvNames.setText(list.get(position).getShopName());
                circleVH.stvZb.setVisibility(View.GONE);
                circleVH.stvZb.setText("直播");
                circleVH.tvStrn.setText(UiUtils.setLabelText(context,"直播",list.get(position).getSubtitle()));
                circleVH.stvpl.setVisibility(View.GONE);
                //正在直播
                circleVH.mStvZd.setStrokeColor(0xFFf65844);
                circleVH.mStvZd.setTextColor(Color.WHITE);
                circleVH.mStvZd.setSolid(0xFFf65844);
                circleVH.mStvZd.setText("·直播中");
                // Clearing the click listener stops a pin handler left from a recycled post row
                // from firing on the live badge.
                circleVH.mStvZd.setOnClickListener(null);
                circleVH.mStvInto.setVisibility(View.VISIBLE);
                circleVH.mRlVideo.setVisibility(View.GONE);
                //对应样式处理
                PAlbumAdapter albumAdapter = new PAlbumAdapter(context);
                // Tapping an album picture opens a full-screen viewer. The inner position is the
                // picture index, not the row position that it shadows.
                albumAdapter.setOnItemClickListener(new PAlbumAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(ImageView iv, int position, ArrayList<Object> imgs) {
                        XPopup.get(context)
                                .asImageViewer(iv, position,imgs, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // The viewer asks for the thumbnail of the picture it now
                                        // shows, and it takes that child of mRvAmbles as its
                                        // source view.
                                        popupView.updateSrcView(circleVH.mRvAmbles.getChildAt(position).findViewById(R.id.img_album));
                                    }
                                }, new ImageLoader())
                                .show();
                    }
                });
                circleVH.mRvAmbles.setVisibility(View.VISIBLE);
                circleVH.mRvAmbles.setAdapter(albumAdapter);
                albumAdapter.setList(list.get(position).getPic());
            }else if (type==7){
                //新品上新
                GlideUtils.setCircleImg(MyApp.context, list.get(position).getShopPic(), circleVH.mImgIcon);
                circleVH.mTvNames.setText(list.get(position).getShopName());
                circleVH.stvpl.setVisibility(View.GONE);
                circleVH.stvZb.setVisibility(View.GONE);
                circleVH.stvZb.setText("上新");
                circleVH.tvStrn.setText(UiUtils.setLabelText(context,"上新",list.get(position).getSubtitle()));
                // Zero colors make the badge fully transparent, so it stays in place but shows
                // nothing; its listener is cleared as well.
                circleVH.mStvZd.setStrokeColor(0);
                circleVH.mStvZd.setSolid(0);
                circleVH.mStvZd.setTextColor(0);
                circleVH.mStvZd.setOnClickListener(null);
                // Type 7 shows neither the enter button nor any pictures.
                circleVH.mStvInto.setVisibility(View.GONE);
                circleVH.mRvAmbles.setVisibility(View.GONE);
                circleVH.mRvAmbles.setAdapter(null);
            }
            else {
                // The delete tap reports this row's position and the entry id to onDel, which runs
                // only once a DynamicInterfaxce is set.
                if (type==1){
                    if ("1".equals(list.get(position).getIs_self())){//自己的动态显示删除
                        circleVH.mTvDelCircle.setVisibility(View.VISIBLE);
                        circleVH.mTvDelCircle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dynamicInterfaxce!=null)
                                dynamicInterfaxce.onDel(position,list.get(position).getId());
                            }
                        });
                    }
                }
                //内容处理
                GlideUtils.setCircleImg(MyApp.context, list.get(position).getAvatar(), circleVH.mImgIcon);
                circleVH.mTvNames.setText(list.get(position).getNickname());
                circleVH.stvpl.setVisibility(View.VISIBLE);
                // A count of "0" leaves the comment badge blank instead of showing a zero.
                if (list.get(position).getCommentNums().equals("0")){
                    circleVH.stvpl.setText("");
                }else {
                    circleVH.stvpl.setText( list.get(position).getCommentNums() + "");
                }
                circleVH.stvZb.setVisibility(View.GONE);
                String content = list.get(position).getContent()+"";
                circleVH.tvStrn.setText(content);
                circleVH.mStvInto.setVisibility(View.GONE);
                // An empty stickTime counts as 0, meaning not pinned; any positive value marks a
                // pinned post.
                long stickTime=0;//判断是否置顶
                if (!TextUtils.isEmpty(list.get(position).getStickTime())){
                    stickTime = Long.parseLong(list.get(position).getStickTime());
                }
                if (!isInIt){
                    //显示置顶按钮
                    circleVH.mStvZd.setVisibility(View.VISIBLE);
                    // The label offers the opposite action: pinned posts show a grey cancel label,
                    // and the others show a green pin label.
                    if (stickTime>0){
                        //是置顶内容
                        circleVH.mStvZd.setStrokeColor(0xFF999999);
                        circleVH.mStvZd.setTextColor(0xFF999999);
                        circleVH.mStvZd.setSolid(0x00000000);
                        circleVH.mStvZd.setText("取消置顶");
                    }else {
                        //不是置顶内容
                        circleVH.mStvZd.setStrokeColor(0xFF479367);
                        circleVH.mStvZd.setTextColor(0xFF479367);
                        circleVH.mStvZd.setSolid(0x00000000);
                        circleVH.mStvZd.setText("置顶内容");
                    }
                }else {
                    //隐藏
                    circleVH.mStvZd.setVisibility(View.GONE);
                }
                // This sets the final visibility: with isInIt the badge becomes INVISIBLE and
                // keeps its space; otherwise it is VISIBLE.
                if (isInIt){
                    circleVH.mStvZd.setVisibility(View.INVISIBLE);
                }else {
                    circleVH.mStvZd.setVisibility(View.VISIBLE);
                }
                 // The copy is needed because stickTime is reassigned and the listener can only
                 // capture an effectively final local.
                 long finalStickTime = stickTime;
                 circleVH.mStvZd.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if (dynamicInterfaxce!=null){
                             // isStick tells the host the state at bind time, true when the post
                             // was pinned, so the host can choose between pinning and unpinning.
                             dynamicInterfaxce.OnZd(v,list.get(position).getId(), finalStickTime >0);
                         }
                     }
                 });
                // fileType 1 means an image post. Any other number shows the video cover instead,
                // which opens the player when tapped.
                if (Integer.parseInt(list.get(position).getFileType())==1) {
                    //图片样式
                    circleVH.mRlVideo.setVisibility(View.GONE);
                    circleVH.mRvAmbles.setVisibility(View.VISIBLE);
                    PAlbumAdapter adapter = new PAlbumAdapter(context);
                    adapter.setOnItemClickListener(new PAlbumAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(ImageView iv, int position, ArrayList<Object> imgs) {
                            XPopup.get(context)
                                    .asImageViewer(iv, position,imgs, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            popupView.updateSrcView(circleVH.mRvAmbles.getChildAt(position).findViewById(R.id.img_album));
                                        }
                                    }, new ImageLoader())
                                    .show();
                        }
                    });
                    circleVH.mRvAmbles.setAdapter(adapter);
                    adapter.setList(list.get(position).getPic());
                } else {
                    //视频样式
                    circleVH.mRlVideo.setVisibility(View.VISIBLE);
                    circleVH.mRvAmbles.setVisibility(View.GONE);
                    GlideUtils.setImg(MyApp.context, list.get(position).getVideoPic(), circleVH.videoPic);
                }
                // Each bind builds a fresh layout manager and comment adapter from the entry's own
                // comment list.
                circleVH.rvPls.setLayoutManager(new LinearLayoutManager(context));
                AlbmesAdapter commentAdapter = new AlbmesAdapter(context, list.get(position).getCommentList());
                circleVH.rvPls.setAdapter(commentAdapter);
            }
            //设置浏览量
            circleVH.mTvLl.setText(list.get(position).getVisitNums() + "浏览");
            //发布时间
            try {
                // Uses the same seconds-to-milliseconds conversion and fallback label as the
                // notice row.
                circleVH.tvAloneTime.setText(TimeUtil.intervalShow(Long.parseLong(list.get(position).getPublishTime())*1000L, new Date().getTime()) + "发布");
            } catch (ParseException e) {
                circleVH.tvAloneTime.setText("1分钟前发布");
            }

            //视频播放页面
            circleVH.videoPic.setOnClickListener(v -> SmallVideoActivity.ToPlayVideo(context, list.get(position).getVideo(), "小视频", list.get(position).getVideoPic()));
            //个人主页
            circleVH.mImgIcon.setOnClickListener(v -> {
               //跳转个人主页
                if (type==1&&!isInIt){
                    // Only type 1 posts outside isInIt open the poster's profile; other taps on
                    // the avatar do nothing.
                    OtherUserInfoActivity.ShowMineMsg(context,list.get(position).getUserId());
                }
            });
            //点击话术评论
            circleVH.click_to.setOnClickListener(v -> {
                // Only type 1 posts respond. The listener, if set, hears about the tap first, and
                // then the message screen opens with the post id and the poster's id, name and
                // avatar.
                if (type == 1) {
                    if (mOnItemSendMsgListener != null) {
                        mOnItemSendMsgListener.onItemSendMsg(list.get(position), position);
                    }
                    LeaveMsgActivity.GetUserId(context, list.get(position).getId(), list.get(position).getUserId(), list.get(position).getNickname(), list.get(position).getAvatar());
                }
            });
            //点击商品跳商品页面
            circleVH.mStvInto.setOnClickListener(v -> {
                // The enter button is visible only for type 6, and it reports to the same shop
                // callback as the notice rows, passing the row type along.
                if (shopInterface!=null){
                    shopInterface.OnShop(v,position,type);
                }
            });
        }
    }
    /**
     * Lets a host hear about comment taps on a type 1 post before the message screen opens.
     */
    public interface onItemSendMsgListener {
        void onItemSendMsg( CircleDetail msg, int position);
    }

    public void setOnItemSendMsgListener(onItemSendMsgListener mOnItemSendMsgListener) {
        this.mOnItemSendMsgListener = mOnItemSendMsgListener;
    }

    /**推荐参淘 领取红包跳转*/
    ShopInterface shopInterface;
    /**
     * Called with the tapped view, the row position and the entry type, from notice rows and from
     * the type 6 enter button.
     */
    public interface ShopInterface {
        void OnShop(View view,int pos,int type);
    }
    public void setShopInterface(ShopInterface shopInterface) {
        this.shopInterface = shopInterface;
    }

    /**删除动态 删除置顶*/
    DynamicInterfaxce dynamicInterfaxce;
    /**
     * onDel carries the position and entry id for deletion; OnZd carries the entry id and whether
     * the post was pinned when bound.
     */
    public interface DynamicInterfaxce {
        void onDel(int pos,String id);
        void OnZd(View view,String id,boolean isStick);
    }

    public void setDynamicInterfaxce(DynamicInterfaxce dynamicInterfaxce) {
        this.dynamicInterfaxce = dynamicInterfaxce;
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the backing list, whatever its type.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type strings are compared exactly, so a value such as "02" falls through to a post row.
        if (list.get(position).getType().equals("2")||list.get(position).getType().equals("3")||list.get(position).getType().equals("4")||list.get(position).getType().equals("5")) {
            //2领取红包  3正在 4购买  5观看直播 跳对应页面
            return NOTIFY_ITEM;
        } else
            //  1正常动态 6直播进区  7上新参淘
            return NORMAL_ITEM;
    }

    /**
     * Views are found by id once per holder, so each bind only sets their content.
     */
    class NotifyVH extends RecyclerView.ViewHolder {
        ImageView imgTpc;
        TextView tvMisstitle, tvMisssub, tvTimes,tvJing;
        SuperTextView stvInto;

        public NotifyVH(@NonNull View itemView) {
            super(itemView);
            imgTpc = itemView.findViewById(R.id.img_tpc);
            tvMisstitle = itemView.findViewById(R.id.tv_misstitle);
            tvMisssub = itemView.findViewById(R.id.tv_misssub);
            tvTimes = itemView.findViewById(R.id.tv_times);
            stvInto = itemView.findViewById(R.id.stv_into);
            tvJing = itemView.findViewById(R.id.tv_jing);

        }
    }

    /**
     * Fields stay non-private so that the Butter Knife binding can assign them, and
     * ButterKnife.bind in the constructor fills all of them.
     */
    class CircleVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_names)
        TextView mTvNames;
        @BindView(R.id.stv_zd)
        SuperTextView mStvZd;
        @BindView(R.id.stv_into)
        SuperTextView mStvInto;
        @BindView(R.id.tv_normaltitle)
        TextView mTvNormaltitle;
        @BindView(R.id.stv_tag)
        SuperTextView mStvTag;
        @BindView(R.id.mtv_zb)
        MixtureTextView mMtvZb;
        @BindView(R.id.rl_video)
        RelativeLayout mRlVideo;
        @BindView(R.id.rv_ambles)
        RecyclerView mRvAmbles;
        @BindView(R.id.rv_pls)
        RecyclerView rvPls;
        @BindView(R.id.tv_ll)
        TextView mTvLl;
        @BindView(R.id.tv_alonetime)
        TextView tvAloneTime;
        @BindView(R.id.tv_stnr)
        TextView tvStrn;
        @BindView(R.id.stv_zb)
        SuperTextView stvZb;
        @BindView(R.id.stv_pl)
        SuperTextView stvpl;
        @BindView(R.id.click_to)
        View click_to;
        @BindView(R.id.Tv_DelCircle)
        SuperTextView mTvDelCircle;
        @BindView(R.id.video_pic)
        RoundImageView videoPic;

        public CircleVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
