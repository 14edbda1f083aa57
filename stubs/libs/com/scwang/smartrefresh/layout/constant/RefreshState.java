// Stand-in for library SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by the registry.
package com.scwang.smartrefresh.layout.constant;

/** What the layout is doing: a refresh runs in the header, a load-more in the footer. */
public enum RefreshState {
    None(false, false), Refreshing(true, false), Loading(false, true);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(boolean isHeader, boolean isFooter) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }
}
