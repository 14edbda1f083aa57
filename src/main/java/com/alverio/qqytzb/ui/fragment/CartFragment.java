/*
 * Runs the shopping cart screen: a paged list of cart lines grouped by shop, a recommended-goods
 * list, a running total of checked lines, quantity updates, deletion and the hand-off to order
 * confirmation. Every request goes through RetrofitService with this fragment as listener.
 * onReceivedData sorts the answers by api id, and onRequestEnd handles the general error. The page
 * counter is shared by refresh, load-more, retry, resume and post-delete reloads. The store and
 * goods positions and the new quantity are stored before an update request so its answer reaches
 * the right line. A manage mode, toggled by the title action, swaps the settlement bar for a
 * delete bar.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.CartAdapter;
import com.alverio.qqytzb.adapter.CartRecommendAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CartSettlementData;
import com.alverio.qqytzb.bean.RequestBean.FilterBean;
import com.alverio.qqytzb.bean.RequestBean.RqCartId;
import com.alverio.qqytzb.bean.RequestBean.RqCartUpdate;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.bean.RequestBean.RqSearchGoods;
import com.alverio.qqytzb.bean.SearchGoods;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.order.ConfirmOrderActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyCheckBox;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CartFragment extends BaseFragment implements HttpEngine.DataListener {

    /**
     * Current 1-based cart page: set to 1 for every full reload and raised by one for each
     * load-more.
     */
    int page = 1;
    @BindView(R.id.Rv_Cart)
    EmptyRecyclerView mRvCart;
    @BindView(R.id.Ck_All)
    MyCheckBox        mCkAll;
    @BindView(R.id.Tv_AllPrice)
    TextView          mTvAllPrice;
    @BindView(R.id.Tv_Settlement)
    SuperTextView     mTvSettlement;
    @BindView(R.id.Rv_CartRecommend)
    EmptyRecyclerView mRvCartRecommend;
    @BindView(R.id.Tv_Title)
    TextView          mTvTitle;
    @BindView(R.id.Tv_Operation)
    TextView          mTvOperation;
    @BindView(R.id.LL_Title)
    RelativeLayout    mLLTitle;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.LL_Settlement)
    LinearLayout       mLLSettlement;
    @BindView(R.id.Ck_AllDel)
    MyCheckBox         mCkAllDel;
    @BindView(R.id.Tv_Del)
    SuperTextView      mTvDel;
    @BindView(R.id.LL_Del)
    RelativeLayout     mLLDel;
    @BindView(R.id.LL_CheckAll)
    LinearLayout       mLLCheckAll;
    @BindView(R.id.LL_CheckAllDel)
    LinearLayout       mLLCheckAllDel;
    @BindView(R.id.LL_CartBottom)
    RelativeLayout     mLLCartBottom;
    @BindView(R.id.stateLayout)
    StateLayout        mStateLayout;
    @BindView(R.id.Scroll_Empty)
    NestedScrollView   mScrollEmpty;
    CartAdapter          mCartAdapter;
    CartRecommendAdapter mRecommendAdapter;

    /**
     * Positions of the cart line whose update or deletion is pending. The adapter callbacks set
     * them before the request, and the CartUpdate handler reads them later, so only one pending
     * position is kept at a time.
     */
    private int    mStorePosition = 0;
    private int    mGoodsPosition = 0;
    /**
     * Quantity sent with the pending CartUpdate; it is written into the adapter only once the
     * server confirms it.
     */
    private String mNums;

    public static CartFragment newInstance() {
        Bundle args = new Bundle();

        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_cart;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        mStateLayout.setUseAnimation(true);
        // Retry from the state layout reloads page 1 only when the network check passes.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                if (getNetStates()) {
                    page = 1;
                    getData(1);
                }
            }

            @Override
            public void loginClick() {

            }
        });
        // Runs once after the first layout: the listener removes itself, then pushes the title bar
        // down by the status bar height. The new parameters keep only the width and height of the
        // old ones and assume the parent is a LinearLayout.
        mLLTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLLTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mLLTitle.getLayoutParams());
                layoutParams.topMargin = Utils.getBarHeight(getActivity());
                mLLTitle.setLayoutParams(layoutParams);
            }
        });
        mCartAdapter = new CartAdapter(mContext);
        mRvCart.setEmptyView(mScrollEmpty);
        mRvCart.setAdapter(mCartAdapter);
        mRecommendAdapter = new CartRecommendAdapter(mContext);
        mRvCartRecommend.setAdapter(mRecommendAdapter);
        page = 1;
        // The first page is requested before the refresh listener is set; its answer arrives later
        // through onReceivedData.
        getData(1);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page, and onReceivedData appends it because the
                // refresh layout is then in its footer state.
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData(1);
            }
        });
        // Adapter callbacks keep the two check-all boxes and the totals in step with the per-line
        // checks.
        mCartAdapter.setOnAllCheckListener(new CartAdapter.OnAllCheckListener() {
            @Override
            public void OnAllCheck() {
                mCkAll.setChecked(true);
                AllCalculateTheTotalPrice();
            }

            @Override
            public void OnCheckCancel() {
                mCkAll.setChecked(false);
                AllCalculateTheTotalPrice();
            }

            @Override
            public void OnAllCheckDel() {
                mCkAllDel.setChecked(true);
            }

            @Override
            public void OnCheckCancelDel() {
                mCkAllDel.setChecked(false);
            }

            @Override
            public void CalculateTheTotalPrice() {
                AllCalculateTheTotalPrice();
            }

            @Override
            public void GoodsItemAddAndSub(String nums, String productId, int storePosition, int goodsPosition) {
                // Stores where the change is and the new count before sending, because the
                // CartUpdate handler reads these fields instead of anything in the answer.
                mStorePosition = storePosition;
                mGoodsPosition = goodsPosition;
                mNums = nums;
                GoodsAddAndSub(nums, productId);
            }

            @Override
            public void DelCartGoodsItem(CartList.ResultBean.ListsBeanX.ListsBean listsBean, int storePosition, int goodsPosition) {
                // The positions are stored, but a successful delete reloads page 1 instead of
                // using them.
                mStorePosition = storePosition;
                mGoodsPosition = goodsPosition;
                List<String> cartIds = new ArrayList<>();
                cartIds.add(listsBean.getCartId());
                DelCartItem(cartIds);
            }
        });
    }

    /**
     * Asks for page 1 of goods flagged as recommended, with empty keywords; the answer fills only
     * the recommend list.
     */
    public void getRecommend() {
        RqSearchGoods rqSearchGoods = new RqSearchGoods();
        rqSearchGoods.setKeywords("");
        rqSearchGoods.setPage(1);
        rqSearchGoods.setType(0);
        FilterBean filterBean = new FilterBean();
        filterBean.setIsRecommend(1);
        rqSearchGoods.setFilter(filterBean);
        RetrofitService.getInstance().WareSearch(this, rqSearchGoods);
    }

    /**
     * 商品加减
     *
     * @param cartId
     */
    public void GoodsAddAndSub(String amount, String cartId) {
        // The adapter's productId argument arrives here as cartId. The loading indicator shown
        // below is dismissed in the CartUpdate branch of onReceivedData, or in onRequestEnd on
        // error.
        RqCartUpdate rqCartUpdate = new RqCartUpdate();
        rqCartUpdate.setCartId(cartId);
        rqCartUpdate.setAmount(amount);
        BaseNoToolBarActivity.showStatusLoading();
        RetrofitService.getInstance().CartUpdate(this, rqCartUpdate);
    }

    /**
     * 删除购物车购物项
     *
     * @param cartIds
     */
    public void DelCartItem(List<String> cartIds) {
        RqCartId rqCartId = new RqCartId();
        rqCartId.setCartId(cartIds);
        // Success reloads the first page rather than removing lines locally.
        BaseNoToolBarActivity.showStatusLoading();
        RetrofitService.getInstance().CartDelete(this, rqCartId);
    }


    /**
     * 计算商品总价
     */
    public void AllCalculateTheTotalPrice() {
        // Counts checked lines, not units, and sums amount times buyPrice. For example, checked
        // lines of 2 at 10.5 and 1 at 3 give nums 2 and price 24.0, shown as 结算(2) and 24.00.
        int nums = 0;
        double price = 0;
        for (CartList.ResultBean.ListsBeanX beanX : mCartAdapter.getList()) {
            for (CartList.ResultBean.ListsBeanX.ListsBean bean : beanX.getLists()) {
                if (bean.isCheck()) {
                    nums++;
                    price += bean.getAmount() * bean.getBuyPrice();
                }
            }
        }
        // This label doubles as the selection flag, because the Tv_Settlement click compares it
        // with 结算(0).
        mTvSettlement.setText(String.format("结算(%d)", nums));
        // The double passes through a String and a Float before formatting, so the total shown has
        // float precision, rounded to two places.
        mTvAllPrice.setText(String.format("%.2f", Float.valueOf(String.valueOf(price))));
    }


    /**
     * Only builds and sends the request. The argument, not the page field, decides which page is
     * asked for, and the refresh layout's state decides whether the answer is appended or replaces
     * the list.
     */
    public void getData(int page) {
        RqPage rqPage = new RqPage();
        rqPage.setPage(page);
        RetrofitService.getInstance().CartLists(this, rqPage);
    }


    @Override
    public void FragmentOnResume() {
        //可见
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        } else {
            getRecommend();
            page = 1;
            getData(1);
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only reports a lost network; it does not reload anything.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }


    @Override
    public void onReceivedData(int api_id, Object o, int i) {
        if (api_id == RetrofitService.Api_CartLists) {
            CartList cartList = (CartList) o;
            // Checks and totals are cleared on every cart answer, so selections never carry over
            // to the rebuilt lines.
            mCkAllDel.setChecked(false);
            mCkAll.setChecked(false);
            mTvAllPrice.setText("0.00");
            mTvSettlement.setText("结算(0)");
            if ("SUCCESS".equals(cartList.getError_code())) {
                mStateLayout.showContentView();
                // A footer state means the answer is for load-more, so it is appended; otherwise
                // it replaces the whole list.
                if (mSrf.getState().isFooter) {
                    mCartAdapter.addList(cartList.getResult().getLists());
                } else {
                    mCartAdapter.setList(cartList.getResult().getLists());
                }
                // The manage action is hidden while the cart has no lines.
                if (mCartAdapter.getList().size() > 0) {
                    mTvOperation.setVisibility(View.VISIBLE);
                } else {
                    mTvOperation.setVisibility(View.GONE);
                }
            } else {
                // Any code other than SUCCESS is shown as the no-network view.
                mStateLayout.showNoNetworkView();
            }
            // Both indicators are stopped on every cart answer, whichever gesture started the
            // request.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (api_id == RetrofitService.Api_CartDelete) {
            BaseResult api = (BaseResult) o;
            BaseNoToolBarActivity.dismissLoading();
            // The reason is shown for success and failure alike.
            ToastUtils.showToastCenter(api.getReason());
            if ("SUCCESS".equals(api.getError_code())) {
                page = 1;
                getData(1);
            }
        } else if (api_id == RetrofitService.Api_CartUpdate) {
            BaseResult api = (BaseResult) o;
            BaseNoToolBarActivity.dismissLoading();
            if ("SUCCESS".equals(api.getError_code())) {
                // Applies the stored count at the stored positions only after the server accepts
                // it; on failure the adapter keeps its old value.
                mCartAdapter.upDateCartNums(mNums, mStorePosition, mGoodsPosition);
            }
        } else if (api_id == RetrofitService.Api_WareSearch) {
            SearchGoods searchGoods = (SearchGoods) o;
            if ("SUCCESS".equals(searchGoods.getError_code())) {
                mRecommendAdapter.setList(searchGoods.getResult().getLists());
            }
        }
    }

    @Override
    public void onRequestEnd(int i, Object o) {
        // Only the general error id is handled here. It stops refresh, load-more and the loading
        // dialog so none stays stuck, and shows the no-network view.
        if (i == RetrofitService.Api_Error) {
            mStateLayout.showNoNetworkView();
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
            BaseNoToolBarActivity.dismissLoading();
        }
    }

    @OnClick({R.id.LL_CheckAll, R.id.LL_CheckAllDel, R.id.Tv_Del, R.id.Tv_Settlement, R.id.Tv_Operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_CheckAll:
                // Toggles from the current box state and passes the new state to the adapter
                // before updating the box itself.
                boolean isCheck = !mCkAll.isChecked();
                mCartAdapter.CheckItem(isCheck);
                mCkAll.setChecked(isCheck);
                break;
            case R.id.LL_CheckAllDel:
                boolean isCheckDel = !mCkAllDel.isChecked();
                mCartAdapter.CheckItemDel(isCheckDel);
                mCkAllDel.setChecked(isCheckDel);
                break;
            case R.id.Tv_Del:
                // Collects the cart ids of lines marked for deletion across all shops; an empty
                // selection stops with a prompt.
                List<String> ids = new ArrayList<>();
                for (CartList.ResultBean.ListsBeanX beanX : mCartAdapter.getList()) {
                    for (CartList.ResultBean.ListsBeanX.ListsBean bean : beanX.getLists()) {
                        if (bean.isCheckDel()) {
                            ids.add(bean.getCartId());
                        }
                    }
                }
                if (ids.size() < 1) {
                    ToastUtils.showToastCenter("请选择商品");
                    return;
                }
                DelCartItem(ids);
                break;
            case R.id.Tv_Settlement:
                if (mCartAdapter.getList() == null || mCartAdapter.getList().size() == 0) {
                    ToastUtils.showToastCenter("购物车数据为空");
                    return;
                }
                // Relies on the label written by AllCalculateTheTotalPrice, resetBtn and the cart
                // answer, where 结算(0) means nothing is checked.
                if ("结算(0)".equals(mTvSettlement.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请选择需要购买的商品");
                    return;
                }
                CartSettlementData settlementData = new CartSettlementData();
                List<CartList.ResultBean.ListsBeanX> list = new ArrayList<>();
                for (int i = 0; i < mCartAdapter.getList().size(); i++) {
                    List<CartList.ResultBean.ListsBeanX.ListsBean> listsBeans = new ArrayList<>();
                    for (int j = 0; j < mCartAdapter.getList().get(i).getLists().size(); j++) {
                        if (mCartAdapter.getList().get(i).getLists().get(j).isCheck()) {
                            listsBeans.add(mCartAdapter.getList().get(i).getLists().get(j));
                        }
                    }
                    if (listsBeans.size() > 0) {
                        CartList.ResultBean.ListsBeanX listsBeanX = new CartList.ResultBean.ListsBeanX();
                        listsBeanX.setLists(listsBeans);
                        listsBeanX.setShopName(mCartAdapter.getList().get(i).getShopName());
                        listsBeanX.setShopId(mCartAdapter.getList().get(i).getShopId());
                        list.add(listsBeanX);
                    }
                }
                settlementData.setList(list);
                // The selection travels as JSON, with the source marked as cart.
                ConfirmOrderActivity.startToActivity(mContext, new Gson().toJson(settlementData), "cart");
                break;
            case R.id.Tv_Operation:
                // The mode is read from the button label: 管理 enters manage mode and 完成 leaves it;
                // any other label does nothing.
                String text = mTvOperation.getText().toString().trim();
                if ("管理".equals(text)) {
                    mTvOperation.setText("完成");
                    mLLDel.setVisibility(View.VISIBLE);
                    mLLSettlement.setVisibility(View.GONE);
                    mCartAdapter.setOperation(true);
                } else if ("完成".equals(text)) {
                    // Leaving manage mode clears both check-all boxes and the totals.
                    resetBtn();
                    mTvOperation.setText("管理");
                    mLLDel.setVisibility(View.GONE);
                    mLLSettlement.setVisibility(View.VISIBLE);
                    mCartAdapter.setOperation(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the boxes and labels only; the line checks held by the adapter are not touched here.
     */
    public void resetBtn() {
        mCkAll.setChecked(false);
        mTvAllPrice.setText("0.00");
        mTvSettlement.setText("结算(0)");
        mCkAllDel.setChecked(false);
    }
}
