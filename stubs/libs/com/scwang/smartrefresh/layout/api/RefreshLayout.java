// Stand-in for library SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by the registry.
package com.scwang.smartrefresh.layout.api;

/** The layout as its listeners are handed it. */
public interface RefreshLayout {
}
