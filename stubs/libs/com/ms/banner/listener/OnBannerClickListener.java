// Stand-in for library Banner (com.ms.banner): not served by the registry.
package com.ms.banner.listener;

/** Told the position of the page the user tapped. */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
