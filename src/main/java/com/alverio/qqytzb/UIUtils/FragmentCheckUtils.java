/*
 * Switches which fragment is visible inside an activity's container. getFragment picks a fragment
 * from the list by position, and switchFragment hides the current one. It then adds the new one
 * into the fl_content container on first use, or just shows it after that. mContent remembers the
 * visible fragment, so asking again for the one already shown does nothing. Fragments are hidden
 * rather than removed, so each one stays in the FragmentManager with its state.
 */
package com.alverio.qqytzb.UIUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.List;

public class FragmentCheckUtils {

    private FragmentManager fragmentManager;
    AppCompatActivity mActivity;
    int fl_content;
    List<BaseFragment> fragmentList;



    public void switchFragment(Fragment from, Fragment to) {
        // mContent is updated before the transaction is built, so it names the target even when
        // the commit has not run yet.
        if (mContent != to) {
            mContent = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 没有添加的话，先添加
            if (!to.isAdded()) {
                // 隐藏当前的
                if (from != null) {
                    transaction.hide(from);
                }
                // 添加
                if (to != null) {
                    transaction.add(R.id.fl_content, to).commit();
                }
            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.show(to).commit();
                }
            }

        }
    }

    Fragment mContent;

    public FragmentCheckUtils(AppCompatActivity mActivity, int fl_content, List<BaseFragment> fragmentList) {
        this.mActivity = mActivity;
        this.fl_content = fl_content;
        this.fragmentList = fragmentList;
        fragmentManager = mActivity.getSupportFragmentManager();
    }

    public void getFragment(int position) {
        if (fragmentList != null) {
            // position must lie inside the list, since List.get throws for any other index.
            BaseFragment to = fragmentList.get(position);
            switchFragment(mContent, to);

        }

    }
}
