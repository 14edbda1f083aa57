/*
 * Feeds a RecyclerView with the entries of a CollageList result, one item_fragment_collage row
 * each. setList replaces the backing list and redraws everything, while addList appends a page and
 * reports only the new range. onBindViewHolder fills a reused ViewHolder from one entry: status
 * badge, label text and user icons. It also sets a click handler that can open
 * CollageDetailActivity for that entry.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.CollageList;
import com.alverio.qqytzb.ui.activity.order.CollageDetailActivity;
import com.talbelix.kg.library.customview.IconView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyCollageAdapter extends RecyclerView.Adapter<MyCollageAdapter.ViewHolder> {
    Context mContext;
    /**
     * Holds whatever list setList was given, not a copy, so addList appends into the caller's
     * list. It starts empty, so getItemCount is 0 before any data arrives.
     */
    List<CollageList.ResultBean.ListsBean> mList;

    public MyCollageAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<CollageList.ResultBean.ListsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<CollageList.ResultBean.ListsBean> list) {
        mList.addAll(list);
        // The new range begins where the old list ended. With 10 rows and a page of 5, size
        // becomes 15 and rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public MyCollageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_collage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCollageAdapter.ViewHolder holder, final int position) {
        final CollageList.ResultBean.ListsBean bean = mList.get(position);

        holder.mTvPtPeoples.setText(String.format("%s人团", bean.getPtPeoples()));
        GlideUtils.setImg(MyApp.context, bean.getPicture(), holder.mImgPicture);//商品图片
        Utils.setCenterLine(holder.mTvBuyPrice);
        holder.mTvPtPrice.setText(bean.getPtPrice());//拼团价格

        /*提示信息*/
        String strTips = bean.getTips();
        // A null tip prints as "null" because of the %s format.
        holder.mTvTips.setText(String.format("%s", strTips));
        /*拼团状态*/
        holder.mTvCollageStatus.setVisibility(View.GONE);
        // The badge was hidden just above because holders are reused. A status of "0" replaces the
        // tip text with a fixed notice.
        if ("0".equals(bean.getStatus())) {
            /*状态0是已下架*/
            holder.mTvTips.setText("该商品已下架");
        }
        // Only collage statuses 2 and 3 show the badge, each with its own text. 0, 1 and any other
        // value leave it hidden.
        switch (bean.getCollageStatus()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                holder.mTvCollageStatus.setText("拼团成功");
                holder.mTvCollageStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.mTvCollageStatus.setText("拼团失败");
                holder.mTvCollageStatus.setVisibility(View.VISIBLE);
                break;
        }
        String type = "";//专供类型
        // Maps the label to the word used in the title and price: "品牌" becomes "专供", an empty
        // label stays empty, and any other label is used as is. A null label throws
        // NullPointerException in this switch.
        switch (bean.getLabel()) {
            case "品牌":
                type = "专供";
                break;
            default:
                type = bean.getLabel();
                break;
            case "":
                type = "";
                break;
        }
        Utils.setCenterLine(holder.mTvBuyPrice);
        // Example: label "品牌" with buy price "99" gives the price text "专供价:￥99", while an entry
        // with no label shows just "￥99".
        if (Utils.isEmpty(bean.getLabel())) {
            holder.mTvTitles.setText(bean.getTitle());
            holder.mTvBuyPrice.setText(String.format("￥%s", bean.getBuyPrice()));
        } else {
            holder.mTvTitles.setText(UiUtils.setLabelText(mContext, type, bean.getTitle()));
            holder.mTvBuyPrice.setText(String.format("%s价:￥%s", type, bean.getBuyPrice()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses 0 to 2 open the detail page for the entry's id, unless status is "0",
                // which shows a toast instead. Status 3 and any other value do nothing.
                switch (bean.getCollageStatus()) {
                    case 0:
                    case 1:
                    case 2:
                        if ("0".equals(bean.getStatus())) {
                            /*状态0是已下架*/
                            ToastUtils.showToastCenter("该商品已下架");
                            return;
                        }
                        CollageDetailActivity.startToActivity(mContext, bean.getId());
                        break;
                    case 3:

                        break;
                }
            }
        });
        // Reset first because a reused holder still carries the icons of the row it showed before.
        // One image is then added per entry of getJoinLists, and a null join list throws
        // NullPointerException.
        holder.mUserIcon.removeAllViews();
        holder.mUserIcon.setCount(0);
        for (String img : bean.getJoinLists()) {
            holder.mUserIcon.setImg(img);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields stay package-private so the binding class can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_picture)
        RoundImageView mImgPicture;
        @BindView(R.id.Tv_collageStatus)
        SuperTextView mTvCollageStatus;
        @BindView(R.id.Tv_titles)
        TextView mTvTitles;
        @BindView(R.id.Tv_ptPrice)
        TextView mTvPtPrice;
        @BindView(R.id.Tv_buyPrice)
        TextView mTvBuyPrice;
        @BindView(R.id.userIcon)
        IconView mUserIcon;
        @BindView(R.id.Tv_ptPeoples)
        TextView mTvPtPeoples;
        @BindView(R.id.Tv_tips)
        TextView mTvTips;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
