/*
 * Gives ButterKnife a binder for SearchStoreFragment that builds a SearchStoreFragment_ViewBinding
 * holding the fragment's view lookups.
 */
package com.alverio.qqytzb.ui.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreFragment_ViewBinder implements ViewBinder<SearchStoreFragment> {

  @Override public Unbinder bind(Finder finder, SearchStoreFragment target, Object source) {
    return new SearchStoreFragment_ViewBinding<>(target, finder, source);
  }
}
