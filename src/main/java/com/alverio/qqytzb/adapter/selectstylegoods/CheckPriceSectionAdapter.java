/*
 * RecyclerView adapter that shows price sections as a single-choice list. setList resets the
 * selection to the first item, a tap on an unchecked row moves the check flag through refresh, and
 * getPrice reads the price at the tracked position. The beans' check flags and lastCheckPosition
 * are shared state that must stay in step; only setList and refresh change them.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.SelectPriceSection;

import java.util.ArrayList;
import java.util.List;

public class CheckPriceSectionAdapter extends RecyclerView.Adapter<CheckPriceSectionAdapter.ViewHolder> {
    Context mContext;
    List<SelectPriceSection.ResultBean> mList;
    /**
     * Starts at 0, and setList sets it back to 0, matching the item it checks.
     */
    int lastCheckPosition = 0;//记录上一次点击的位置
    public CheckPriceSectionAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }
    /**
     * Keeps the given list reference, clears every check flag and checks item 0, so a list of
     * three items ends as [true, false, false] with lastCheckPosition 0; a null or empty list
     * skips the flags, and getItemCount then reports 0.
     */
    public void setList(List<SelectPriceSection.ResultBean> mList){
        this.mList = mList;
        lastCheckPosition = 0;
        if (this.mList!=null&&this.mList.size()>0){
            for (SelectPriceSection.ResultBean bean : this.mList) {
                bean.setCheck(false);
            }
            this.mList.get(0).setCheck(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Needs a non-empty list, since lastCheckPosition 0 must name an item or get throws.
     */
    public String getPrice(){
        return mList.get(lastCheckPosition).getPrice();
    }
    @NonNull
    @Override
    public CheckPriceSectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_checkprice_section, viewGroup, false));
    }
    //刷新单选
    private void refresh(int click){
        // The click handler passes only unchecked rows, so click differs from lastCheckPosition;
        // for example, tapping row 2 after row 0 sets row 2, clears row 0 and redraws both.
        mList.get(click).setCheck(true);
        mList.get(lastCheckPosition).setCheck(false);
        notifyItemChanged(click);
        notifyItemChanged(lastCheckPosition);
        lastCheckPosition=click;
    }
    @Override
    public void onBindViewHolder(@NonNull CheckPriceSectionAdapter.ViewHolder viewHolder, final int i) {
        final SelectPriceSection.ResultBean bean = mList.get(i);

        viewHolder.mTvPrice.setText(bean.getPrice());
        viewHolder.mCkPrice.setChecked(bean.isCheck());
        // The listener captures this row's bean and position i and is set again on every bind, so
        // a recycled holder acts on its current item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bean.isCheck()){
                    refresh(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check is needed because setList can store null.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Ck_price)
        CheckBox mCkPrice;
        @BindView(R.id.Tv_price)
        TextView mTvPrice;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
