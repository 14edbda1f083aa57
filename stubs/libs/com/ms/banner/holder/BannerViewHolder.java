// Stand-in for library Banner (com.ms.banner): not served by the registry.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page from that page's data. */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
