// Stand-in for library Banner (com.ms.banner): not served by the registry.
package com.ms.banner.holder;

/** Gives the banner a new holder for each page it builds. */
public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
