// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (library not served here): both callbacks.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
