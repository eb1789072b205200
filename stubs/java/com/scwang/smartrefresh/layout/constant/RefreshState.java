// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** What a SmartRefreshLayout is doing: idle, refreshing, or loading more. */
public enum RefreshState {
    None, Refreshing, Loading
}
