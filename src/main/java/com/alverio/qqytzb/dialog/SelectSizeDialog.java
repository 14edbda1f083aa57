/*
 * Bottom dialog for choosing a product's spec values and a quantity, then handing the chosen SKU
 * back through OnDoneClickListener. The feature adapter holds each spec key and the position of
 * its selected value. Each selection change, and setList, calls getSkuValue, which builds the spec
 * label and sends a SKU search with the ware id and one key/value pair per key. onReceivedData
 * stores the response, shows stock, price and image, and sets isHave. Done proceeds only when
 * isHave is true and the quantity does not exceed the reported stock.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.SelectFeatureAdapter2;
import com.alverio.qqytzb.bean.ReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqSkuSearch;
import com.alverio.qqytzb.bean.SkuSearch;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectSizeDialog extends Dialog implements HttpEngine.DataListener {
  @BindView(R.id.GoodsImg)
  RoundImageView mGoodsImg;
  @BindView(R.id.GoodsPrice)
  LinearLayout mGoodsPrice;
  @BindView(R.id.Rv_feature)
  EmptyRecyclerView mRvFeature;
  @BindView(R.id.Img_Close)
  ImageView mImgClose;
  @BindView(R.id.Tv_Sub)
  SuperTextView mTvSub;
  @BindView(R.id.Tv_nums)
  TextView mTvNums;
  @BindView(R.id.Tv_Add)
  SuperTextView mTvAdd;
  @BindView(R.id.Tv_Done)
  SuperTextView mTvDone;
  @BindView(R.id.Tv_price)
  TextView mTvPrice;
  @BindView(R.id.Tv_GoodsStock)
  TextView mTvGoodsStock;
  @BindView(R.id.Tv_sku)
  TextView mTvSku;
  private View customView;
  SelectFeatureAdapter2 mFeatureAdapter;
  private int mClickPosition;
  /**
   * Quantity shown in mTvNums; it starts at 1, and the Sub button never takes it below 1.
   */
  int num = 1;
  String mFeature = "";
  /**
   * Price string from the last successful SKU search; it is passed as money to the Done listener.
   */
  String money = "";
  private String mPicture;

  OnDoneClickListener mOnDoneClickListener;
  Context mContext;
  /**
   * Last SKU search response, stored whether or not it succeeded; Done reads its stock.
   */
  private SkuSearch mSkuSearch;

  public SelectSizeDialog(@NonNull Context context) {
    super(context, R.style.MyDialog);
    this.mContext = context;
    // Inflated and bound here, so the fields exist before the dialog is shown and setInfo or
    // setList can be called early; onCreate installs this view as the content.
    customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_size, null);
    ButterKnife.bind(this, customView);
    setView();
    // initView uses mRvFeature, so it must run after ButterKnife.bind.
    initView();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  private void initView() {
    mFeatureAdapter = new SelectFeatureAdapter2(mContext, mRvFeature);
    mRvFeature.setAdapter(mFeatureAdapter);
    mValuesBeans= new HashSet<>();
    skuId=new HashSet<>();

    // position and keyId are not needed here, because getSkuValue rereads the selected position of
    // every key.
    mFeatureAdapter.setOnSizeItemCheckListener(new SelectFeatureAdapter2.OnSizeItemCheckListener() {
      @Override
      public void ItemCheck(int position, int keyId) {
        getSkuValue();
      }
    });
  }

  Set<ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean> mValuesBeans;

  Set<String> skuId;

  /**
   * Rebuilds the spec label and the query from the adapter. For each key it takes
   * getValues().get(getPosition()), appends keyAlias:valueAlias; and adds a keyId/valueId pair;
   * keys Color and Size with Red and L selected give "Color:Red;Size:L;". The answer arrives later
   * in onReceivedData, so price and stock stay stale until then. With an empty adapter the request
   * carries no pairs.
   */
  public void getSkuValue() {
    StringBuffer stringBuffer = new StringBuffer("");
    RqSkuSearch rqSkuSearch = new RqSkuSearch();
    List<RqSkuSearch.FeatureBean> mList = new ArrayList<>();
    rqSkuSearch.setWareId(mWareId);
    Log.d("长度", mFeatureAdapter.getList().size() + " " + new Gson().toJson(mFeatureAdapter.getList()));
    for (int i = 0; i < mFeatureAdapter.getList().size(); i++) {
      stringBuffer.append(mFeatureAdapter.getList().get(i).getKeyAlias());
      stringBuffer.append(":");
      RqSkuSearch.FeatureBean featureBean = new RqSkuSearch.FeatureBean();
      featureBean.setKeyId(mFeatureAdapter.getList().get(i).getKeyId());
      // getPosition is the selected index for this key and must lie within getValues(), or get
      // throws.
      ReadWare.ResultBean.InfoBean.FeatureBean.ValuesBean mValuesBean = mFeatureAdapter.getList().get(i).getValues().get(mFeatureAdapter.getList().get(i).getPosition());
      stringBuffer.append(mValuesBean.getValueAlias());
      stringBuffer.append(";");
      featureBean.setValueId(mValuesBean.getValueId());
      mList.add(featureBean);
    }
    // This label is later passed to the Done listener as the attribute argument.
    mTvSku.setText(stringBuffer);

    rqSkuSearch.setFeature(mList);
    // this is passed as the DataListener, so the result comes back through onReceivedData with the
    // Api_WareSkuSearch id.
    RetrofitService.getInstance().WareSkuSearch(this, rqSkuSearch);
  }

  private String mWareId;

  /**
   * Stores the ware id used by every later SKU search and starts the first search with the current
   * selections.
   */
  public void setList(List<ReadWare.ResultBean.InfoBean.FeatureBean> mList, String mWareId) {
    this.mWareId = mWareId;
    getSkuValue();
  }

  /**
   * Fills the adapter only while it is empty, so later calls leave its existing entries and
   * selections in place.
   */
  public void setInfo(ReadWare.ResultBean.InfoBean infoBean) {
    if (mFeatureAdapter.getList().size() <= 0) {
      mFeatureAdapter.setInfoBean(infoBean);
    }
  }

  /**
   * Makes the window full width, anchored bottom-center with no decor padding, using the
   * AnimBottom window animations.
   */
  private void setView() {
    final Window window = getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    window.getDecorView().setPadding(0, 0, 0, 0);
    final WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    window.setAttributes(lp);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(customView);
  }

  @OnClick({R.id.Img_Close, R.id.Tv_Add, R.id.Tv_Done, R.id.Tv_Sub})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.Img_Close:
        dismiss();
        break;
      case R.id.Tv_Sub:
        // The quantity floor is 1: at 1 a toast is shown and num stays unchanged.
        if (num == 1) {
          ToastUtils.showToastCenter("至少选择一个");
          return;
        }
        num--;
        mTvNums.setText(String.format("%d", num));
        break;
      case R.id.Tv_Add:
        // No upper bound is set here; stock is checked only when Done is tapped.
        num++;
        mTvNums.setText(String.format("%d", num));
        break;
      case R.id.Tv_Done:
        // isHave is false before any response and after a non-SUCCESS one, so Done is blocked
        // until a matching SKU is found.
        if (!isHave) {
          ToastUtils.showToastCenter("重新选择规格");
          return;
        }
        //匹配有库存的sku
        if (mSkuSearch != null) {
          // Stock arrives as a string; for example, stock "3" with num 4 is rejected, while num 3
          // passes.
          int stock = Integer.parseInt(mSkuSearch.getResult().getStock());
          if (stock < num) {
            ToastUtils.showToastCenter("库存不足");
            return;
          }

          if (mOnDoneClickListener != null) {
            // Arguments are the image URL, price, mFeature, the quantity text, the SKU id as text
            // and the spec label. The dialog does not dismiss itself here.
            mOnDoneClickListener.DoneListener(mPicture, money, mFeature, mTvNums.getText().toString().trim(), String.valueOf(mSkuId), mTvSku.getText().toString().trim());
          }
        }
        break;
    }
  }

  public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
    mOnDoneClickListener = onDoneClickListener;
  }

  public interface OnDoneClickListener {
    void DoneListener(String mPicture, String money, String mFeature, String nums, String skuId, String attribute);
  }

  private int mSkuId;
  private boolean isHave = false;

  @Override
  public void onReceivedData(int requestId, Object data, int extra) {
    // Only the SKU search result is handled. On SUCCESS, stock, price, SKU id and picture are
    // shown or stored and Done gets the default color. Otherwise Done is greyed and isHave is
    // cleared, while money, mSkuId and mPicture keep their earlier values.
    if (requestId == RetrofitService.Api_WareSkuSearch) {
      mSkuSearch = (SkuSearch) data;
      if ("SUCCESS".equals(mSkuSearch.getError_code())) {
        mTvGoodsStock.setText(String.format("库存%s件", mSkuSearch.getResult().getStock()));
        mTvPrice.setText(mSkuSearch.getResult().getPrice());
        money = mSkuSearch.getResult().getPrice();
        mSkuId = mSkuSearch.getResult().getSkuId();
        mPicture = mSkuSearch.getResult().getPicture();
        GlideUtils.setImg(MyApp.context, mPicture, mGoodsImg);
        mTvDone.setSolid(mContext.getResources().getColor(R.color.defaultcolor));
        isHave = true;
      } else {
        isHave = false;
        mTvDone.setSolid(Color.parseColor("#999999"));
      }
    }
  }

  @Override
  public void onRequestEnd(int requestId, Object data) {

  }
}
