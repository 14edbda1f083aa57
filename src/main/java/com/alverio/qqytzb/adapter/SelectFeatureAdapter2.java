/*
 * Shows cascading option rows, one per feature key, where the values each row offers depend on the
 * choices made in the rows above it. setInfoBean seeds the displayed list mList2 with the first
 * feature of the full list mList. selectSku records a row's choice as a "keyId:valueId;" pair,
 * joins the pairs into a prefix, and builds the next row from the feature paths of mInfoBean that
 * contain that prefix as whole pairs. Binding a row selects its first value, so each bind rebuilds
 * and refreshes the row below it.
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
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectFeatureAdapter2 extends RecyclerView.Adapter<SelectFeatureAdapter2.ViewHolder> {

    Context mContext;
    EmptyRecyclerView mRvFeature;
    String keyAndValue = "";
    /**
     * One "keyId:valueId;" slot per feature key, indexed by row; it stays null until setInfoBean
     * sizes it, so selectSku must not run before then.
     */
    String[] values = null;

    /**
     * mList holds every feature with all its values; mList2 holds the rows actually shown, where
     * row 0 is mList's first feature and each later row is narrowed to the values still possible.
     */
    public List<ReadWare.ResultBean.InfoBean.FeatureBean> mList, mList2;

    public SelectFeatureAdapter2(Context context, EmptyRecyclerView recyclerView) {
        mContext = context;
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();
        mRvFeature = recyclerView;
    }

    ReadWare.ResultBean.InfoBean mInfoBean;

    public void setInfoBean(ReadWare.ResultBean.InfoBean infoBean) {
        mInfoBean = infoBean;
        mList = mInfoBean.getFeature();
        // Only index 0 is copied, so at first just one row exists; selectSku appends the later
        // rows.
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                mList2.add(mList.get(i));
            }
        }
        values = new String[mList.size()];
        if (infoBean.getFeature().size() > 1) {
            selectSku(0, 0);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * pos is the row and pos2 the index of the chosen value in that row. Row 0 reads from mList
     * and later rows from mList2, because only mList2 holds the narrowed values that a lower row
     * offers.
     */
    public void selectSku(int pos, int pos2) {
        keyAndValue = "";

        String value = pos == 0 ? String.format("%s:%s;", mList.get(pos).getKeyId(),
                mList.get(pos).getValues().get(pos2).getValueId()) :
                String.format("%s:%s;", mList2.get(pos).getKeyId(),
                        mList2.get(pos).getValues().get(pos2).getValueId());
        values[pos] = value;

        // Choices below the changed row no longer hold, so their slots are blanked before the
        // prefix is joined.
        for (int k = 0; k < values.length; k++) {
            if (k > pos) {
                values[k] = "";
            }
        }

        for (String s : values) {
            if (!Utils.isEmpty(s)) {
                keyAndValue += s;
            }
        }
        Log.d("这个就是选择的东西", keyAndValue + " " + mList.size());

        ReadWare.ResultBean.InfoBean.FeatureBean featureBean = new ReadWare.ResultBean.InfoBean.FeatureBean();
        List<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean> valuesBeanList = new ArrayList<>();

        // Worked example: key 1 has values 11 and 12, key 2 has values 20 and 21, and the paths
        // are "1:11;2:20" and "1:12;2:21". selectSku(0, 0) gives keyAndValue "1:11;", only the
        // first path matches, split[1] is "2:20", and row 1 is built with key 2 and the single
        // value 20.
        for (int i = 0; i < mInfoBean.getFeaturePath().size(); i++) {
            String targetValue = mInfoBean.getFeaturePath().get(i).getPropPath();
            // Both sides are wrapped in ";" so that "1:11;" matches a path like "1:11;2:20" only
            // on whole pairs. keyAndValue is never empty here because values[pos] was just set.
            if ((";" + targetValue + ";").contains(";" + keyAndValue)) {
                String[] split = targetValue.split(";");
                if (pos + 1 < values.length) {
                    String label = split[pos + 1];
                    Log.d("选中的", label);
                    String[] labels = label.split(":");
                    for (int k = 0; k < mList.size(); k++) {
                        if (mList.get(k).getKeyId().equals(labels[0])) {
                            featureBean.setKeyId(mList.get(k).getKeyId());
                            featureBean.setKeyAlias(mList.get(k).getKeyAlias());
                            for (int j = 0; j < mList.get(k).getValues().size(); j++) {
                                if (mList.get(k).getValues().get(j).getValueId().equals(labels[1])) {
                                    if (pos + 1 < values.length) {
                                        Log.d("选择的标签", mList.get(k).getKeyId() + " " + mList.get(k).getKeyAlias() + " " + mList.get(k).getValues().get(j).getValueId() + " " + mList.get(k).getValues().get(j).getValueAlias());
                                        ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean valuesBean = new ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean();
                                        valuesBean.setValueId(mList.get(k).getValues().get(j).getValueId());
                                        valuesBean.setValueAlias(mList.get(k).getValues().get(j).getValueAlias());
                                        // Several paths can lead to the same next value; beans are
                                        // compared with equals so each is added once.
                                        boolean alreadyListed = false;
                                        for (ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean valuesBean1 : valuesBeanList) {
                                            if (valuesBean.equals(valuesBean1)) {
                                                alreadyListed = true;
                                            }
                                        }
                                        if (!alreadyListed) {
                                            valuesBeanList.add(valuesBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        featureBean.setValues(valuesBeanList);
        if (pos + 1 < values.length) {

            // Replaces the next row when it exists, otherwise appends it; rows further down keep
            // their old content until their own turn in the chain.
            if (pos + 1 >= mList2.size()) {
                mList2.add(featureBean);
            } else {
                mList2.set(pos + 1, featureBean);
            }


        }

        if (values.length > pos + 1) {
            setRefresh(pos);
        }
    }

    /**
     * Posted to the RecyclerView because selectSku is reached from onBindViewHolder, and
     * RecyclerView rejects change notifications while it is computing a layout.
     */
    public void setRefresh(int pos) {
        mRvFeature.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(pos + 1);
            }
        });
    }

    /**
     * Replaces only mList; mList2, which the rows display, is left unchanged.
     */
    public void setList(List<ReadWare.ResultBean.InfoBean.FeatureBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<ReadWare.ResultBean.InfoBean.FeatureBean> getList() {
        return mList2;
    }

    OnSizeItemCheckListener mOnSizeItemCheckListener;

    public interface OnSizeItemCheckListener {
        public void ItemCheck(int pos, int pos2);
    }


    public void setOnSizeItemCheckListener(OnSizeItemCheckListener l) {
        mOnSizeItemCheckListener = l;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_size, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final ReadWare.ResultBean.InfoBean.FeatureBean featureBean = mList2.get(position);
        holder.mTvKeyAlias.setText(featureBean.getKeyAlias());

        if (featureBean.getValues().size() > 0) {
            featureBean.setSkuValue(String.format("%s:%s;", featureBean.getKeyAlias(), featureBean.getValues().get(0).getValueAlias()));
        }
        holder.mValues.setLabels(featureBean.getValues(),
                new LabelsView.LabelTextProvider<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean data) {
                        return data.getValueAlias();
                    }
                });

        if (featureBean.getValues().size() > 0) {
            // Selecting the first value here rebuilds and refreshes the next row, whose bind
            // repeats this, so the rows fill in one after another.
            selectSku(position, 0);
            // With a single row there is no later pick to wait for, so the listener is told at
            // once; it must already be set, since it is called without a null check.
            if (mList2.size() == 1) {
                featureBean.setPosition(0);
                mOnSizeItemCheckListener.ItemCheck(position, 0);
            }
        }

        holder.mValues.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int pos) {
                if (isSelect) {
                    selectSku(position, pos);
                    featureBean.setPosition(pos);

                    // Only a pick in the last row reaches the listener; picks higher up just
                    // rebuild the rows below.
                    if (position == mList2.size() - 1) {
                        mOnSizeItemCheckListener.ItemCheck(position, pos);
                        return;
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return mList2.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_keyAlias)
        TextView mTvKeyAlias;
        @BindView(R.id.values)
        LabelsView mValues;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
