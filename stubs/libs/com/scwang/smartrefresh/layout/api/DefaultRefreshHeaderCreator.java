// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (library not served here): builds the header
// every SmartRefreshLayout uses (set once in App).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
