/*
 * Screen that shows a list of user icons. The onCreate method inflates the layout and binds
 * mRvUserIcon, and initView sets a fixed title and attaches a new GroupUserIconAdapter to that
 * list. initView reads mRvUserIcon, so it has to run after ButterKnife.bind.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GroupUserIconAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class InvitationListActivity extends BaseActivity {
  /**
   * Filled by the view binding when ButterKnife.bind runs, and set back to null when that binding
   * is unbound.
   */
  @BindView(R.id.Rv_UserIcon)
  EmptyRecyclerView mRvUserIcon;

  GroupUserIconAdapter mIconAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invitation_list);
    // Binding must come after setContentView, because the Rv_UserIcon view exists only once the
    // layout has been inflated.
    ButterKnife.bind(this);
  }

  @Override
  public void initView() {
    setTitleText("邀请拼单");
    // A new adapter is created on each call, so calling initView again replaces the list's adapter
    // and discards the old one.
    mIconAdapter = new GroupUserIconAdapter(this);
    mRvUserIcon.setAdapter(mIconAdapter);
  }
}
