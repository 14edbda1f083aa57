/*
 * Binds the views of a home-screen fragment layout to fields of the target fragment, routes clicks
 * on nine of them to the fragment's single onViewClicked method, and later releases all of it. The
 * constructor finds each view by resource id in the source through the Finder, casts it to the
 * field's declared type and stores it on the target. For each clickable view it also keeps its own
 * reference in a numbered view field, so the listener can be removed later. unbind must follow the
 * constructor exactly once: it nulls every target field, clears each stored view's listener and
 * drops the target, so a second call fails.
 */
package com.alverio.qqytzb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.VerticalTextview;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.customview.RoundRelativeLayout;

/**
 * T is bounded by NewHomeFragment so the constructor can assign the fragment's view fields and
 * call onViewClicked directly, which requires those members to be reachable from this package.
 */
public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value is how unbind detects that
     * the bindings were already cleared.
     */
    protected T target;
    /**
     * Each of these nine fields holds one view that was given a click listener, so unbind can
     * detach it again; for example view2131231376 holds the R.id.Tv_search view and view2131231304
     * holds R.id.Tv_intoNewPerson.
     */
    private View view2131231376;
    private View view2131230925;
    private View view2131230805;
    private View view2131231667;
    private View view2131231668;
    private View view2131231669;
    private View view2131230833;
    private View view2131230857;
    private View view2131231304;

    /**
     * Every lookup is required, so a layout lacking any of these ids stops binding at that point;
     * the quoted description names the field and method for the resulting error message. The
     * bindings run in a fixed order, and each one uses only the source and the Finder.
     */
    public NewHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Views that need both a field and a listener are found first and cast second, because the
        // uncast View is still needed for setOnClickListener and for the numbered field.
        view = finder.findRequiredView(source, R.id.Tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = finder.castView(view, R.id.Tv_search, "field 'mTvSearch'", SuperTextView.class);
        view2131231376 = view;
        // The debouncing listener drops a click that arrives while a previous one is still
        // pending, so rapid taps on the same view reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same method with the clicked view, so the fragment
                // has to tell the sources apart from v itself.
                target.onViewClicked(v);
            }
        });
        // Views that are only read by the fragment, with no listener, are found and cast in a
        // single call and are not kept in this class.
        target.mTvMsgNews = finder.findRequiredViewAsType(source, R.id.Tv_MsgNews, "field 'mTvMsgNews'", SuperTextView.class);
        view = finder.findRequiredView(source, R.id.LL_Msg, "field 'mLLMsg' and method 'onViewClicked'");
        target.mLLMsg = finder.castView(view, R.id.LL_Msg, "field 'mLLMsg'", RelativeLayout.class);
        view2131230925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLLTopS = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTopS'", LinearLayout.class);
        target.mHomeBanner = finder.findRequiredViewAsType(source, R.id.Home_Banner, "field 'mHomeBanner'", Banner.class);
        view = finder.findRequiredView(source, R.id.Img_AuthenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
        target.mImgAuthenticateAdvertising = finder.castView(view, R.id.Img_AuthenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
        view2131230805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvModule = finder.findRequiredViewAsType(source, R.id.Rv_Module, "field 'mRvModule'", EmptyRecyclerView.class);
        target.mLLBrandMerchants = finder.findRequiredViewAsType(source, R.id.LL_BrandMerchants, "field 'mLLBrandMerchants'", LinearLayout.class);
        target.mLLSourceLive = finder.findRequiredViewAsType(source, R.id.LL_SourceLive, "field 'mLLSourceLive'", LinearLayout.class);
        target.mLLAuction = finder.findRequiredViewAsType(source, R.id.LL_Auction, "field 'mLLAuction'", LinearLayout.class);
        target.mLLOverseas = finder.findRequiredViewAsType(source, R.id.LL_Overseas, "field 'mLLOverseas'", LinearLayout.class);
        target.mLLExperienceCenter = finder.findRequiredViewAsType(source, R.id.LL_ExperienceCenter, "field 'mLLExperienceCenter'", LinearLayout.class);
        target.mPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
        target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
        target.mImgGif = finder.findRequiredViewAsType(source, R.id.Img_gif, "field 'mImgGif'", ImageView.class);
        target.mLLStatus0 = finder.findRequiredViewAsType(source, R.id.LL_status0, "field 'mLLStatus0'", RelativeLayout.class);
        target.mTvStatus1 = finder.findRequiredViewAsType(source, R.id.Tv_status1, "field 'mTvStatus1'", SuperTextView.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
        target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", SuperTextView.class);
        target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
        target.mImgCornerMark = finder.findRequiredViewAsType(source, R.id.Img_cornerMark, "field 'mImgCornerMark'", ImageView.class);
        // The three home images follow the same find, cast, store and listen pattern; each gets
        // its own numbered field so unbind can detach them one by one.
        view = finder.findRequiredView(source, R.id.home_img_1, "field 'mHomeImg1' and method 'onViewClicked'");
        target.mHomeImg1 = finder.castView(view, R.id.home_img_1, "field 'mHomeImg1'", RoundImageView.class);
        view2131231667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_img_2, "field 'mHomeImg2' and method 'onViewClicked'");
        target.mHomeImg2 = finder.castView(view, R.id.home_img_2, "field 'mHomeImg2'", RoundImageView.class);
        view2131231668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_img_3, "field 'mHomeImg3' and method 'onViewClicked'");
        target.mHomeImg3 = finder.castView(view, R.id.home_img_3, "field 'mHomeImg3'", RoundImageView.class);
        view2131231669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scroll view, refresh layout and state layout are bound as plain fields; scrolling
        // and refresh behaviour are left to the fragment.
        target.mHomeScroll = finder.findRequiredViewAsType(source, R.id.Home_Scroll, "field 'mHomeScroll'", NestedScrollView.class);
        target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
        view = finder.findRequiredView(source, R.id.Img_ToTop, "field 'mImgToTop' and method 'onViewClicked'");
        target.mImgToTop = finder.castView(view, R.id.Img_ToTop, "field 'mImgToTop'", ImageView.class);
        view2131230833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStateLayout = finder.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
        target.mRvNewPerson = finder.findRequiredViewAsType(source, R.id.Rv_newPerson, "field 'mRvNewPerson'", EmptyRecyclerView.class);
        target.mRvNewRecommendGoods = finder.findRequiredViewAsType(source, R.id.Rv_newRecommendGoods, "field 'mRvNewRecommendGoods'", EmptyRecyclerView.class);
        target.mLLRecommendLive = finder.findRequiredViewAsType(source, R.id.LL_RecommendLive, "field 'mLLRecommendLive'", RoundRelativeLayout.class);
        view = finder.findRequiredView(source, R.id.Img_redBag, "field 'mImgRedBag' and method 'onViewClicked'");
        target.mImgRedBag = finder.castView(view, R.id.Img_redBag, "field 'mImgRedBag'", ImageView.class);
        view2131230857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", VerticalTextview.class);
        // Tv_intoNewPerson is bound only for its click, so nothing is stored on the target and
        // this numbered field is the only reference kept for unbind.
        view = finder.findRequiredView(source, R.id.Tv_intoNewPerson, "method 'onViewClicked'");
        view2131231304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor's work: it clears the fragment fields first, then the listeners, and
     * finally the target.
     */
    @Override
    public void unbind() {
        // The target is read into a local variable so the null check and all of the field clearing
        // below use the same reference.
        T target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of silently doing
        // nothing, so a caller must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the fragment outlive its view hierarchy without holding
        // on to those views.
        target.mTvSearch = null;
        target.mTvMsgNews = null;
        target.mLLMsg = null;
        target.mLLTopS = null;
        target.mHomeBanner = null;
        target.mImgAuthenticateAdvertising = null;
        target.mRvModule = null;
        target.mLLBrandMerchants = null;
        target.mLLSourceLive = null;
        target.mLLAuction = null;
        target.mLLOverseas = null;
        target.mLLExperienceCenter = null;
        target.mPic = null;
        target.mTvStatus = null;
        target.mImgGif = null;
        target.mLLStatus0 = null;
        target.mTvStatus1 = null;
        target.mTvTitle = null;
        target.mImgAvatar = null;
        target.mTvShopName = null;
        target.mTvNums = null;
        target.mTvRegion = null;
        target.mImgCornerMark = null;
        target.mHomeImg1 = null;
        target.mHomeImg2 = null;
        target.mHomeImg3 = null;
        target.mHomeScroll = null;
        target.mSrf = null;
        target.mImgToTop = null;
        target.mStateLayout = null;
        target.mRvNewPerson = null;
        target.mRvNewRecommendGoods = null;
        target.mLLRecommendLive = null;
        target.mImgRedBag = null;
        target.mText = null;

        // Each anonymous listener captures the target, so removing it cuts the link from the view
        // back to the fragment; the numbered field is then nulled so this binder no longer holds
        // the view.
        view2131231376.setOnClickListener(null);
        view2131231376 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
        view2131230805.setOnClickListener(null);
        view2131230805 = null;
        view2131231667.setOnClickListener(null);
        view2131231667 = null;
        view2131231668.setOnClickListener(null);
        view2131231668 = null;
        view2131231669.setOnClickListener(null);
        view2131231669 = null;
        view2131230833.setOnClickListener(null);
        view2131230833 = null;
        view2131230857.setOnClickListener(null);
        view2131230857 = null;
        view2131231304.setOnClickListener(null);
        view2131231304 = null;

        // Cleared last so that the guard at the top of unbind rejects any later call.
        this.target = null;
    }
}
