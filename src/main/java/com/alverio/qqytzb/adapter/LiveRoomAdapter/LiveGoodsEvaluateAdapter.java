/*
 * Shows product evaluations in a RecyclerView, with each row holding an avatar, nickname, time,
 * star mark, text, product info and a nested image list. setList replaces the rows and addList
 * extends them. Each bind builds a new image adapter. Tapping one of its images first notifies the
 * optional outer listener, then opens an XPopup viewer over the tapped image. The viewer is given
 * a way to find the thumbnail for whatever page it shows.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CommentListBean;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.Star;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsEvaluateAdapter extends RecyclerView.Adapter<LiveGoodsEvaluateAdapter.ViewHolder> {
    /**
     * setList stores the caller's list itself, so later addList calls append to that same list
     * object.
     */
    List<CommentListBean> mList;
    Context mContext;
    OnItemClickListener mOnItemClickListener;

    public LiveGoodsEvaluateAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<CommentListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_livegoods_evaluate, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Announces the added items from the index where they start. Example: 10 existing plus 5 added
     * gives rows 10 to 14.
     */
    public void addList(List<CommentListBean> list) {
        // The list is grown first because the insert range below is computed from the new size.
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListBean commentListBean = mList.get(position);
        // A new image adapter on every bind keeps each row's images and tap handling tied to the
        // comment being bound.
        LiveGoodsEvaluateImgAdapter liveGoodsEvaluateImgAdapter = new LiveGoodsEvaluateImgAdapter(mContext);
        holder.mRvImg.setAdapter(liveGoodsEvaluateImgAdapter);
        liveGoodsEvaluateImgAdapter.setOnItemClickListener(new LiveGoodsEvaluateImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ImageView imageView, int position, ArrayList<Object> list) {
                // The outer listener gets no arguments; it only learns that an image was tapped
                // before the viewer opens.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick();
                }
                XPopup.get(mContext)
                        .asImageViewer(imageView, position, list,   //设置动态的srcView更新处理器
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Maps the viewer page to the child at the same index in
                                        // this row's image list and to its R.id.img view; with
                                        // images [a, b, c], page 2 points at the third child.
                                        popupView.updateSrcView(holder.mRvImg.getChildAt(position).findViewById(R.id.img));
                                    }
                                }, new ImageLoader())
                        .show();
            }
        });
        liveGoodsEvaluateImgAdapter.setList(commentListBean.getImages());
        GlideUtils.setCircleImg(MyApp.context, commentListBean.getAvatar(), holder.mImgAvatar);
        // stars arrives as a string and must parse as a float, such as "4.5"; Float.parseFloat
        // throws on any other text.
        holder.mStarStars.setMark(Float.parseFloat(commentListBean.getStars()));
        holder.mTvContent.setText(commentListBean.getContent());
        holder.mTvNickname.setText(commentListBean.getNickname());
        holder.mTvCreateAt.setText(commentListBean.getCreateAt());
        holder.mTvWareInfo.setText(commentListBean.getWareInfo());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setList(null) shows no rows rather than failing here.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.Tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.Tv_createAt)
        TextView mTvCreateAt;
        @BindView(R.id.Star_stars)
        Star mStarStars;
        @BindView(R.id.Tv_content)
        TextView mTvContent;
        @BindView(R.id.Rv_Img)
        EmptyRecyclerView mRvImg;
        @BindView(R.id.Tv_wareInfo)
        TextView mTvWareInfo;

        /**
         * ButterKnife.bind fills the annotated fields here in the constructor, so they are set
         * before onBindViewHolder reads them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListener {
        public void OnItemClick();
    }
}
