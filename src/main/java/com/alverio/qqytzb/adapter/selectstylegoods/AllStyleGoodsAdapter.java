/*
 * Bottom level of the style picker: a list of goods, each with an image, a name, a checkbox and a
 * background that turns green when checked. Only one good may be checked across the whole picker.
 * The static mCheckedBean records that good for redraws, and AllStyleAdapter.selectCount gates new
 * checks. A tap toggles the cell and reports 1 or 0 with the good to the OnCheckListener, which
 * AllChildStyleAdapter forwards up to AllStyleAdapter.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AllStyleGoods;
import com.talbelix.kg.library.customview.RoundRelativeLayout;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AllStyleGoodsAdapter extends RecyclerView.Adapter<AllStyleGoodsAdapter.ViewHolder> {

    List<AllStyleGoods.ResultBean.ChildCateBean.GoodBean> mList;
    Context mContext;
    OnCheckListener mOnCheckListener;
    /**
     * Static like AllStyleAdapter.selectCount: AllChildStyleAdapter builds a new goods adapter on
     * every bind, so the checked good must outlive this instance.
     */
    private static AllStyleGoods.ResultBean.ChildCateBean.GoodBean mCheckedBean;

    public AllStyleGoodsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<AllStyleGoods.ResultBean.ChildCateBean.GoodBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AllStyleGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllStyleGoodsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_goods, parent, false));
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final AllStyleGoodsAdapter.ViewHolder holder, int position) {
        final AllStyleGoods.ResultBean.ChildCateBean.GoodBean bean = mList.get(position);
        GlideUtils.setBannerImg(MyApp.context, bean.getImage(), holder.mImgImage);
        holder.mTvName.setText(bean.getName());
        // Compared by reference, so only the exact object that was tapped shows as checked, even
        // after rows are rebound by new adapter instances.
        boolean checked = bean == mCheckedBean;
        holder.mCkGoods.setChecked(checked);
        holder.mLLGoods.setBackground(mContext.getResources().getDrawable(checked ? R.drawable.alpha50_green_corner10_check : R.drawable.alpha50_white_corner10));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows this holder's checkbox, which bind set from mCheckedBean, not
                // from the static count.
                if (holder.mCkGoods.isChecked()) {//已选》》未选
                    holder.mCkGoods.setChecked(false);
                    mCheckedBean = null;
                    if (mOnCheckListener != null)
                        mOnCheckListener.checkCount(0, bean);
                    holder.mLLGoods.setBackground(mContext.getResources().getDrawable(R.drawable.alpha50_white_corner10));
                    // Unchecking frees the single slot: with selectCount back at 0, the next tap
                    // on any good can check it.
                    AllStyleAdapter.selectCount = AllStyleAdapter.selectCount - 1;
                } else {//未选》》已选
                    // Any count above 0 blocks the check. Example: checking good A makes
                    // selectCount 1, and tapping B then shows the toast and changes nothing.
                    // Tapping A again drops the count to 0, after which B can be checked.
                    if (AllStyleAdapter.selectCount > 0) {
                        ToastUtils.showToastCenter("每次只能选择一个款式");
                    } else {
                        // The listener gets count 1 with this good, and AllStyleAdapter stores
                        // that 1 for the good's style.
                        if (mOnCheckListener != null)
                            mOnCheckListener.checkCount(1, bean);
                        holder.mCkGoods.setChecked(true);
                        mCheckedBean = bean;
                        holder.mLLGoods.setBackground(mContext.getResources().getDrawable(R.drawable.alpha50_green_corner10_check));
                        AllStyleAdapter.selectCount = AllStyleAdapter.selectCount + 1;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * count is 1 when the good was just checked and 0 when it was unchecked; bean is the tapped
     * good.
     */
    public interface OnCheckListener {
        void checkCount(int count, AllStyleGoods.ResultBean.ChildCateBean.GoodBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Ck_goods)
        CheckBox mCkGoods;
        @BindView(R.id.Img_image)
        ImageView mImgImage;
        @BindView(R.id.LL_goods)
        RoundRelativeLayout mLLGoods;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
