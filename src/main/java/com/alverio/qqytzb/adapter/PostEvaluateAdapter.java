/*
 * Shows one editable review row per ordered item and gathers the ratings, text and pictures into
 * request entries for a comment submission. setList stores the items and appends one
 * RqCommentAdd.ArrBean per item to mArrBeans. Each bind writes into the entry at the same
 * position, so the caller reads the scores back through getArrBeans after the user has rated.
 * Three Star widgets set the ware, quality and service scores, and the EditText sets the content.
 * A nested GridImageAdapter shows the item's LocalMedia, and the outside listener can return a new
 * list for a row through setItemImgs.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.bean.RequestBean.RqCommentAdd;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.Star;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PostEvaluateAdapter extends RecyclerView.Adapter<PostEvaluateAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // p is a final copy of the row position for the listeners below; it keeps the value from
        // this bind, and mContents is keyed by it.
        final int p = position;
        final OrderItemsBean bean = mList.get(position);

        // mArrBeans needs an entry at every position of mList, which setList provides; the entry
        // is stamped with the item id on each bind.
        final RqCommentAdd.ArrBean arrBean = mArrBeans.get(position);
        arrBean.setOrderItemId(bean.getItemId());

        // A new grid adapter is built on every bind, allowing up to nine pictures and showing the
        // item's own LocalMedia list.
        GridImageAdapter adapter = new GridImageAdapter(mContext);
        adapter.setSelectMax(9);
        adapter.setList(bean.getLocalMedia());
        adapter.setOnPicOnItemClickListener(new GridImageAdapter.OnPicOnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOnPicOnItemClickListener!=null) {
                    // Here position is the tapped picture's index inside the grid, not the row.
                    mOnPicOnItemClickListener.onItemClick(position, bean.getLocalMedia());
                }
            }

            @Override
            public void onDelClick(int position, View v) {

            }

            @Override
            public void onAddPicClick() {

                if (mOnPicOnItemClickListener!=null) {
                    // The row index p is passed, so the caller can hand the chosen pictures back
                    // through setItemImgs(p, list).
                    mOnPicOnItemClickListener.onAddPicClick(p, bean.getLocalMedia());
                }
            }
        });
        holder.mRvImg.setAdapter(adapter);

        GlideUtils.setImg(MyApp.context, bean.getSkuImage(), holder.mImgSkuImage);
        holder.mTvBuyPrice.setText(String.format("￥%s", bean.getSalePrice()));
        // The count is prefixed with x, so a sale count of 2 shows as x2.
        holder.mTvSaleCount.setText(String.format("x%s",bean.getSaleCount()));
        holder.mTvTitles.setText(UiUtils.setLabelText(mContext,bean.getLabel(),bean.getTitle()));


       // Each feature appends key:value; so two features Color/Red and Size/L give
       // Color:Red;Size:L; with a trailing semicolon, and no features leave the text empty.
       String feature = "";
        for (OrderItemsBean.FeatureBean b: bean.getFeature()) {
            feature = feature + String.format("%s:%s;",b.getKeyAlias(),b.getValueAlias());
        }
        holder.mTvFeature.setText( feature);

        holder.mStarWareStars.setStarChangeLister(new Star.OnStarChangeListener() {
            @Override
            public void onStarChange(Float mark) {
                // The mark is stored rounded to a whole number, so 4.0 is saved as 4 and 3.6 as 4.
                // The label changes only for marks 1 to 5 and keeps its old text for any other
                // value.
                arrBean.setWareStars(String.format("%.0f",mark));
                if(mark == 1){
                    holder.mTvWareStars.setText("非常差");
                }else if(mark == 2){
                    holder.mTvWareStars.setText("差");
                }else if(mark == 3){
                    holder.mTvWareStars.setText("一般");
                }else if(mark == 4){
                    holder.mTvWareStars.setText("好");
                }else if(mark == 5){
                    holder.mTvWareStars.setText("非常好");
                }
            }
        });
        holder.mStarQualityStars.setStarChangeLister(new Star.OnStarChangeListener() {
            @Override
            public void onStarChange(Float mark) {
                // Same scale as the ware rating, written to the quality score.
                arrBean.setQualityStars(String.format("%.0f",mark));
                if(mark == 1){
                    holder.mTvQualityStars.setText("非常差");
                }else if(mark == 2){
                    holder.mTvQualityStars.setText("差");
                }else if(mark == 3){
                    holder.mTvQualityStars.setText("一般");
                }else if(mark == 4){
                    holder.mTvQualityStars.setText("好");
                }else if(mark == 5){
                    holder.mTvQualityStars.setText("非常好");
                }
            }
        });
        holder.mStarServiceStars.setStarChangeLister(new Star.OnStarChangeListener() {
            @Override
            public void onStarChange(Float mark) {
                // Same scale again, written to the service score.
                arrBean.setServiceStars(String.format("%.0f",mark));
                if(mark == 1){
                    holder.mTvServiceStars.setText("非常差");
                }else if(mark == 2){
                    holder.mTvServiceStars.setText("差");
                } else if(mark == 3){
                    holder.mTvServiceStars.setText("一般");
                }else if(mark == 4){
                    holder.mTvServiceStars.setText("好");
                }else if(mark == 5){
                    holder.mTvServiceStars.setText("非常好");
                }
            }
        });

        // A recycled holder still carries the watcher of the row it showed before. That watcher is
        // removed before setText, so restoring this row's text does not write into the other row's
        // entry and mContents slot.
        if (holder.mContentWatcher != null) {
            holder.mEtContent.removeTextChangedListener(holder.mContentWatcher);
        }
        // Restores text typed earlier at this position; with nothing stored, SparseArray.get
        // returns null.
        holder.mEtContent.setText(mContents.get(p));
        holder.mContentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change updates both the request entry and mContents, so the text outlives
                // the holder being recycled and rebound.
                arrBean.setContent(s.toString());
                mContents.put(p, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached only after setText, and kept on the holder so the next bind can detach it.
        holder.mEtContent.addTextChangedListener(holder.mContentWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    Context mContext;
    List<OrderItemsBean> mList;
    List<RqCommentAdd.ArrBean> mArrBeans;
    /**
     * Text typed per row position, kept outside the holders so it survives recycling.
     */
    private final SparseArray<String> mContents = new SparseArray<>();

    public PostEvaluateAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mArrBeans = new ArrayList<>();
    }

    public List<RqCommentAdd.ArrBean> getArrBeans() {
        return mArrBeans;
    }

    public List<OrderItemsBean> getList() {
        return mList;
    }

    /**
     * Keeps the given list itself and appends one empty request entry per item to the existing
     * mArrBeans; entry i pairs with item i when mArrBeans was empty before the call.
     */
    public void setList(List<OrderItemsBean> list) {
        mList = list;
        for (OrderItemsBean b :
                mList) {
            mArrBeans.add(new RqCommentAdd.ArrBean());
        }
        notifyDataSetChanged();
    }

    public void setItemImgs(int position, List<LocalMedia> list) {

        // Replaces the item's pictures and rebinds only that row, which rebuilds its grid adapter
        // from the new list.
        mList.get(position).setLocalMedia(list);

        notifyItemChanged(position);
    }

    onPicOnItemClickListener mOnPicOnItemClickListener;
    public void setOnPicOnItemClickListener(onPicOnItemClickListener onPicOnItemClickListener) {
        this.mOnPicOnItemClickListener = onPicOnItemClickListener;
    }

    /**
     * Outside receiver of picture taps; both calls get the row's current LocalMedia list.
     */
    public interface onPicOnItemClickListener{

        void onItemClick(int position, List<LocalMedia> pics);
        void onAddPicClick(int position, List<LocalMedia> pics);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_post_evaluate,parent,false));
    }

    static class ViewHolder  extends RecyclerView.ViewHolder{

        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.Tv_Refund)
        SuperTextView mTvRefund;
        @BindView(R.id.Tv_saleCount)
        TextView mTvSaleCount;
        @BindView(R.id.Tv_wareStars)
        TextView mTvWareStars;
        @BindView(R.id.Tv_qualityStars)
        TextView mTvQualityStars;
        @BindView(R.id.Tv_serviceStars)
        TextView mTvServiceStars;
        @BindView(R.id.Star_wareStars)
        Star mStarWareStars;
        @BindView(R.id.Star_serviceStars)
        Star mStarServiceStars;
        @BindView(R.id.Star_qualityStars)
        Star mStarQualityStars;

        @BindView(R.id.Et_content)
        EditText mEtContent;
        @BindView(R.id.Img_skuImage)
        ImageView mImgSkuImage;
        @BindView(R.id.Tv_feature)
        TextView mTvFeature;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;

        @BindView(R.id.Rv_Img)
        EmptyRecyclerView mRvImg;

        /**
         * The watcher currently attached to mEtContent, or null before the first bind.
         */
        TextWatcher mContentWatcher;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
