// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator (library not served here): builds the footer
// every SmartRefreshLayout uses (set once in App).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
