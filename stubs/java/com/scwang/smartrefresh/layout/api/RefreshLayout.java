// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh container as seen by the refresh and load-more listeners. */
public interface RefreshLayout {
    RefreshLayout finishLoadMore();
}
