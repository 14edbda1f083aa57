/*
 * Top level of the style picker: each row shows a style's name, a "selected N" count and a nested
 * list of child categories. That list is built by a new AllChildStyleAdapter on each bind. When a
 * good deep inside is checked or unchecked, the count arrives here, is stored per style in
 * mChildCounts and redrawn on the row. It is then reported, with the good and its style, to this
 * adapter's OnCheckListener. The static selectCount is shared with AllStyleGoodsAdapter, which
 * reads and changes it to limit the choice to one good.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AllStyleGoods;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AllStyleAdapter extends RecyclerView.Adapter<AllStyleAdapter.ViewHolder> {

    List<AllStyleGoods.ResultBean> mList;
    Context mContext;
    public static int selectCount;//选择的品种总数
    OnCheckListener mOnCheckListener;
    /**
     * Keyed by bean identity, not equals, so two styles with equal content keep separate counts.
     * It is cleared in setList because a new list brings new beans.
     */
    private final Map<AllStyleGoods.ResultBean, Integer> mChildCounts = new IdentityHashMap<>();

    public AllStyleAdapter(Context context) {
        mContext = context;
        // Building an adapter resets the shared static count to 0, so a choice counted by an
        // earlier picker no longer blocks selection.
        selectCount = 0;
        mList = new ArrayList<>();
    }

    public void setList(List<AllStyleGoods.ResultBean> list) {
        mList = list;
        mChildCounts.clear();
        notifyDataSetChanged();
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_find_allgoods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AllStyleGoods.ResultBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        AllChildStyleAdapter adapter = new AllChildStyleAdapter(mContext);
        // Null means no check has reached this style yet, and it is shown as 0.
        Integer shown = mChildCounts.get(bean);
        // Each bind shows the last count for this style, as "已选0种款式" with the number bold in
        // yellow. The number changes when a check arrives.
        holder.mTvSelectCount.setText(new SimplifySpanBuild().append(new SpecialTextUnit("已选")).append(
                new SpecialTextUnit(String.format("%d种", shown == null ? 0 : shown), Color.parseColor("#FFD400")).useTextBold()
        ).append("款式").build());
        adapter.setOnCheckListener(new AllChildStyleAdapter.OnCheckListener() {
            @Override
            public void checkCount(int count, AllStyleGoods.ResultBean.ChildCateBean.GoodBean goodBean) {
                // Storing the count lets a later rebind of this row, which builds new inner
                // adapters, show the same number. For example, checking a good stores 1 and
                // unchecking it stores 0.
                mChildCounts.put(bean, count);
                holder.mTvSelectCount.setText(new SimplifySpanBuild().append(new SpecialTextUnit("已选")).append(
                        new SpecialTextUnit(String.format("%d种", count), Color.parseColor("#FFD400")).useTextBold()
                ).append("款式").build());
                if (mOnCheckListener != null)
                    mOnCheckListener.checkData(goodBean, bean);
            }
        });
        holder.mRvStyle.setAdapter(adapter);
        adapter.setList(bean.getChild_cate());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnCheckListener {
        void checkData(AllStyleGoods.ResultBean.ChildCateBean.GoodBean childCate,
                       AllStyleGoods.ResultBean serverName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Rv_Style)
        EmptyRecyclerView mRvStyle;
        @BindView(R.id.Tv_selectCount)
        TextView mTvSelectCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
