/*
 * Builds an option picker for a product: one row per feature key, showing the key's alias and its
 * values as selectable labels. setInfoBean loads the keys. With two or more keys, it runs
 * selectSku, so row 1 lists only the values that featurePath pairs with the value picked in row 0.
 * When a listener is set, each bind stores a default pick in the key bean and reports it. A label
 * tap stores the picked position and reports it, and a tap in row 0 first rebuilds row 1.
 * selectSku reads mInfoBean, so setInfoBean must run before it.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ReadWare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectFeatureAdapter extends RecyclerView.Adapter<SelectFeatureAdapter.ViewHolder> {
    /**
     * Feature keys in display order; row i shows key i, and key 0 is the one whose value filters
     * row 1.
     */
    public List<ReadWare.ResultBean.InfoBean.FeatureBean> mList;
    /**
     * Row 1's values, rebuilt by selectSku. This is null until selectSku first runs, and shown
     * then falls back to the key's own values.
     */
    public List<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean> mList2;
    Context mContext;
    OnSizeItemCheckListener mOnSizeItemCheckListener;
    ReadWare.ResultBean.InfoBean mInfoBean;
    String keyAndValue = "";

    public SelectFeatureAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Takes the feature keys from the info bean and redraws. With more than one key, value 0 of the
     * first key is preselected, which fills row 1.
     */
    public void setInfoBean(ReadWare.ResultBean.InfoBean mInfoBean) {
        this.mInfoBean = mInfoBean;
        mList = this.mInfoBean.getFeature();
        if (this.mInfoBean.getFeature().size() > 1) {
            selectSku(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mList2 for the first-key value at itemPosition. keyAndValue is "keyId:valueId", for
     * example "10:3". The path "10:3;20:7" has it as one part, so value 7 of key 20 is added. If the
     * first key has no values, the previous keyAndValue is reused.
     */
    public void selectSku(int itemPosition) {
        mList2 = new ArrayList<>();
        if (mList.size() > 0 && mList.get(0).getValues().size() > 0) {
            // itemPosition must index the first key's values. Row 0 passes its label index, which
            // matches because row 0 lists every value.
            keyAndValue = String.format("%s:%s",
                    mList.get(0).getKeyId(),
                    mList.get(0).getValues().get(itemPosition).getValueId()
            );
        }

        Log.d("选择的规格参数", keyAndValue + " ");

        for (int i = 0; i < mInfoBean.getFeaturePath().size(); i++) {
            // A path matches only when one of its ';'-separated parts equals keyAndValue exactly,
            // so "10:3" does not match "10:30".
            if (Arrays.asList(mInfoBean.getFeaturePath().get(i).getPropPath().split(";")).contains(keyAndValue)) {
                //字符串拆分 找key
                String key1 = mInfoBean.getFeaturePath().get(i).getPropPath();
                String[] str1 = key1.split(";");
                // The second part is read whichever part matched, so a path whose second part is
                // keyAndValue contributes that same pair.
                String[] key_value = str1[1].split(":");
                for (int j = 0; j < mList.size(); j++) {
                    if (key_value[0].equals(mList.get(j).getKeyId())) {
                        // Values join mList2 in featurePath order, once per matching path, so two
                        // paths that share a second part add that value twice.
                        for (int k = 0; k < mList.get(j).getValues().size(); k++) {
                            if (key_value[1].equals(mList.get(j).getValues().get(k).getValueId())) {
                                mList2.add(mList.get(j).getValues().get(k));
                            }
                        }
                    }
                }
            }
        }

        notifyItemChanged(1);
    }

    /**
     * Swaps the keys without a redraw and without touching mList2 or mInfoBean.
     */
    public void setList(List<ReadWare.ResultBean.InfoBean.FeatureBean> mList) {
        this.mList = mList;
    }

    public List<ReadWare.ResultBean.InfoBean.FeatureBean> getList() {
        return mList;
    }

    public void setOnSizeItemCheckListener(OnSizeItemCheckListener onSizeItemCheckListener) {
        this.mOnSizeItemCheckListener = onSizeItemCheckListener;
    }

    @NonNull
    @Override
    public SelectFeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectFeatureAdapter.ViewHolder holder, final int position) {
        final ReadWare.ResultBean.InfoBean.FeatureBean bean = mList.get(position);
        final List<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean> shown = position == 1 && mList2 != null ? mList2 : bean.getValues();
        holder.mTvKeyAlias.setText(bean.getKeyAlias());
        //默认选中第一个
        if (shown.size() > 0) {
            // Records the default as keyAlias:valueAlias; taken from the first shown value, for
            // example "Size:L;" for key Size when L is shown first.
            bean.setSkuValue(String.format("%s:%s;", bean.getKeyAlias(), shown.get(0).getValueAlias()));
        }

        // Row 1 lists mList2; every other row lists all values of its key.
        if (position != 1) {
            holder.mValues.setLabels(bean.getValues(), new LabelsView.LabelTextProvider<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean data) {
                    return data.getValueAlias();
                }
            });
        } else {
            holder.mValues.setLabels(mList2, new LabelsView.LabelTextProvider<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean data) {
                    return data.getValueAlias();
                }
            });
        }

        // The listener is replaced on each bind, so a recycled holder reports for the row it shows
        // now.
        holder.mValues.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int index) {
                if (position == 0) {
                    if (mOnSizeItemCheckListener != null && isSelect) {
                        if (mList.size() > 1) {
                            // selectSku redraws row 1, whose bind then reports a fresh default
                            // pick for that row.
                            selectSku(index);
                        }
                        bean.setPosition(index);
                        mOnSizeItemCheckListener.ItemCheck(position, index);
                    }
                } else {
                    if (mOnSizeItemCheckListener != null && isSelect) {
                        // Row 1 may list mList2, so the label index is mapped into the key's full
                        // values. With values [A,B,C] and labels [C,A], picking label 0 stores 2.
                        bean.setPosition(bean.getValues().indexOf(data));
                        mOnSizeItemCheckListener.ItemCheck(position, index);
                    }
                }
            }
        });

        // Binding reports the first shown value as chosen, so the listener hears a default pick
        // each time the row is bound.
        if (shown.size() > 0 && mOnSizeItemCheckListener != null) {
            // The default uses the same mapping: with labels [C,A], the stored position is 2 while
            // the reported child is 0.
            bean.setPosition(bean.getValues().indexOf(shown.get(0)));
            mOnSizeItemCheckListener.ItemCheck(position, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_keyAlias)
        TextView mTvKeyAlias;
        @BindView(R.id.values)
        LabelsView mValues;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSizeItemCheckListener {
        /**
         * parentPosition is the row, and so the key index; childPosition is the label index within
         * that row.
         */
        void ItemCheck(int parentPosition, int childPosition);
    }
}
