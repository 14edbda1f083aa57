/*
 * Wires the views of a LiveChatFragment. The constructor looks up each view id in the source,
 * casts the view and stores it in the fragment's field, and for thirteen of them installs a
 * debouncing click listener that forwards to the fragment's onViewClicked. The binding keeps its
 * own references to those clickable views so unbind can detach the listeners later. A missing id
 * or a view of an unexpected class makes a lookup throw during construction, so the layout must
 * contain every id used here. After the single permitted unbind, the fragment fields and this
 * object's references are all null.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundLinearLayout;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;

public class LiveChatFragment_ViewBinding<T extends LiveChatFragment> implements Unbinder {
  protected T target;

  /**
   * References to the thirteen clickable views, held apart from the fragment fields because unbind
   * nulls those fields first and still needs these to remove the listeners; each is set once in
   * the constructor next to its click wiring.
   */
  private View imgRelationGoodsView;
  private View tvSuggestionView;
  private View llEvaluateListView;
  private View tvSendMsgView;
  private View imgJdbView;
  private View imgRadBagView;
  private View llGoodsView;
  private View tvIsFocusView;
  private View imgDzView;
  private View llLiveRoomTaskView;
  private View tvLiveGuideView;
  private View imgChatView;
  private View tvShareView;

  /**
   * target is final so the anonymous listeners below can capture it; each listener therefore keeps
   * the fragment reachable until unbind removes it.
   */
  public LiveChatFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views that need only a field go through findRequiredViewAsType, which finds and casts in one
    // call; the quoted description names the field in the error raised when the id is absent or
    // the class does not match.
    target.mLLAnchor = finder.findRequiredViewAsType(source, R.id.LL_Anchor, "field 'mLLAnchor'", RelativeLayout.class);
    target.mImgLevel = finder.findRequiredViewAsType(source, R.id.Img_Level, "field 'mImgLevel'", ImageView.class);
    target.mLLLiveTop = finder.findRequiredViewAsType(source, R.id.LL_LiveTop, "field 'mLLLiveTop'", LinearLayout.class);
    target.mLLLiveBottom = finder.findRequiredViewAsType(source, R.id.LL_LiveBottom, "field 'mLLLiveBottom'", LinearLayout.class);
    target.mRvLiveMsg = finder.findRequiredViewAsType(source, R.id.Rv_LiveMsg, "field 'mRvLiveMsg'", EmptyRecyclerView.class);
    // One local is reused for every clickable view; the listeners use their clicked argument
    // rather than this variable, so reassigning it for the next view does not affect them.
    View view;
    // Clickable views take two steps: findRequiredView returns the plain View that receives the
    // listener, and castView checks its class for the field. The description names both the field
    // and onViewClicked, so a failure points at either binding.
    view = finder.findRequiredView(source, R.id.Img_RelationGoods, "field 'mImgRelationGoods' and method 'onViewClicked'");
    target.mImgRelationGoods = finder.castView(view, R.id.Img_RelationGoods, "field 'mImgRelationGoods'", ImageView.class);
    // Saved so unbind can detach this listener after the field has been nulled.
    imgRelationGoodsView = view;
    // The debouncing listener drops a click that arrives before the main thread has run its
    // re-enable step after an earlier click, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All thirteen clickable views funnel into this same method, and the clicked view passed
        // in is the only thing that distinguishes them.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Suggestion, "field 'mTvSuggestion' and method 'onViewClicked'");
    target.mTvSuggestion = finder.castView(view, R.id.Tv_Suggestion, "field 'mTvSuggestion'", SuperTextView.class);
    tvSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_EvaluateList, "field 'mLLEvaluateList' and method 'onViewClicked'");
    target.mLLEvaluateList = finder.castView(view, R.id.LL_EvaluateList, "field 'mLLEvaluateList'", LinearLayout.class);
    llEvaluateListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_SendMsg, "field 'mTvSendMsg' and method 'onViewClicked'");
    target.mTvSendMsg = finder.castView(view, R.id.Tv_SendMsg, "field 'mTvSendMsg'", TextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_jdb, "field 'mImgJdb' and method 'onViewClicked'");
    target.mImgJdb = finder.castView(view, R.id.Img_jdb, "field 'mImgJdb'", ImageView.class);
    imgJdbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_RadBag, "field 'mImgRadBag' and method 'onViewClicked'");
    target.mImgRadBag = finder.castView(view, R.id.Img_RadBag, "field 'mImgRadBag'", ImageView.class);
    imgRadBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Avatar, shop name and evaluation count are display-only and get no listener, so they appear
    // in the field cleanup of unbind but not in the listener cleanup.
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvEvaluateNums = finder.findRequiredViewAsType(source, R.id.Tv_evaluateNums, "field 'mTvEvaluateNums'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_goods, "field 'mLLGoods' and method 'onViewClicked'");
    target.mLLGoods = finder.castView(view, R.id.LL_goods, "field 'mLLGoods'", RoundLinearLayout.class);
    llGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_isFocus, "field 'mTvIsFocus' and method 'onViewClicked'");
    target.mTvIsFocus = finder.castView(view, R.id.Tv_isFocus, "field 'mTvIsFocus'", SuperTextView.class);
    tvIsFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Dz, "field 'mImgDz' and method 'onViewClicked'");
    target.mImgDz = finder.castView(view, R.id.Img_Dz, "field 'mImgDz'", ImageView.class);
    imgDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLiveView = finder.findRequiredViewAsType(source, R.id.live_view, "field 'mLiveView'", KsgLikeView.class);
    target.mTvUseVal = finder.findRequiredViewAsType(source, R.id.Tv_useVal, "field 'mTvUseVal'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_LiveRoomTask, "field 'mLLLiveRoomTask' and method 'onViewClicked'");
    target.mLLLiveRoomTask = finder.castView(view, R.id.LL_LiveRoomTask, "field 'mLLLiveRoomTask'", LinearLayout.class);
    llLiveRoomTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_liveGuide, "field 'mTvLiveGuide' and method 'onViewClicked'");
    target.mTvLiveGuide = finder.castView(view, R.id.Tv_liveGuide, "field 'mTvLiveGuide'", SuperTextView.class);
    tvLiveGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Picture, title and price are plain lookups placed between clickable views; the order of
    // steps here only decides which error is reported first when several ids are missing.
    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.Img_Chat, "field 'mImgChat' and method 'onViewClicked'");
    target.mImgChat = finder.castView(view, R.id.Img_Chat, "field 'mImgChat'", ImageView.class);
    imgChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These six are lookups only; mLLJoin must be a RelativeLayout and mLLJoinZZ a LinearLayout in
    // the layout, or the cast fails and construction throws.
    target.mTvWholesale = finder.findRequiredViewAsType(source, R.id.Tv_wholesale, "field 'mTvWholesale'", SuperTextView.class);
    target.mTvSeeNums = finder.findRequiredViewAsType(source, R.id.Tv_seeNums, "field 'mTvSeeNums'", TextView.class);
    target.mLLJoin = finder.findRequiredViewAsType(source, R.id.LL_Join, "field 'mLLJoin'", RelativeLayout.class);
    target.mTvUserName = finder.findRequiredViewAsType(source, R.id.Tv_UserName, "field 'mTvUserName'", TextView.class);
    target.mLLJoinZZ = finder.findRequiredViewAsType(source, R.id.LL_Join_ZZ, "field 'mLLJoinZZ'", LinearLayout.class);
    target.mTVJoinNormal = finder.findRequiredViewAsType(source, R.id.TV_JoinNormal, "field 'mTVJoinNormal'", SuperTextView.class);
    // Last clickable view; with it there are thirteen stored listener views, matching the thirteen
    // detach steps in unbind.
    view = finder.findRequiredView(source, R.id.Tv_Share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.Tv_Share, "field 'mTvShare'", SuperTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Final lookup; if it fails, the fields and listeners assigned above stay in place, since the
    // constructor does not undo earlier steps.
    target.mImgNotice = finder.findRequiredViewAsType(source, R.id.Img_notice, "field 'mImgNotice'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first, target is null and this throws
    // IllegalStateException instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets its views be collected after unbind; any later use of
    // these fields in the fragment would throw NullPointerException.
    target.mLLAnchor = null;
    target.mImgLevel = null;
    target.mLLLiveTop = null;
    target.mLLLiveBottom = null;
    target.mRvLiveMsg = null;
    target.mImgRelationGoods = null;
    target.mTvSuggestion = null;
    target.mLLEvaluateList = null;
    target.mTvSendMsg = null;
    target.mImgJdb = null;
    target.mImgRadBag = null;
    target.mImgAvatar = null;
    target.mTvShopName = null;
    target.mTvEvaluateNums = null;
    target.mLLGoods = null;
    target.mTvIsFocus = null;
    target.mImgDz = null;
    target.mLiveView = null;
    target.mTvUseVal = null;
    target.mLLLiveRoomTask = null;
    target.mTvLiveGuide = null;
    target.mImgPicture = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mImgChat = null;
    target.mTvWholesale = null;
    target.mTvSeeNums = null;
    target.mLLJoin = null;
    target.mTvUserName = null;
    target.mLLJoinZZ = null;
    target.mTVJoinNormal = null;
    target.mTvShare = null;
    target.mImgNotice = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer keep the fragment reachable; the stored references are then nulled as well.
    imgRelationGoodsView.setOnClickListener(null);
    imgRelationGoodsView = null;
    tvSuggestionView.setOnClickListener(null);
    tvSuggestionView = null;
    llEvaluateListView.setOnClickListener(null);
    llEvaluateListView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    imgJdbView.setOnClickListener(null);
    imgJdbView = null;
    imgRadBagView.setOnClickListener(null);
    imgRadBagView = null;
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    tvIsFocusView.setOnClickListener(null);
    tvIsFocusView = null;
    imgDzView.setOnClickListener(null);
    imgDzView = null;
    llLiveRoomTaskView.setOnClickListener(null);
    llLiveRoomTaskView = null;
    tvLiveGuideView.setOnClickListener(null);
    tvLiveGuideView = null;
    imgChatView.setOnClickListener(null);
    imgChatView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    // Nulling target last is what makes a repeated unbind fail at the guard above.
    this.target = null;
  }
}
