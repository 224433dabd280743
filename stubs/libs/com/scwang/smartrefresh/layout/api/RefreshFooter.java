// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (library not served here): the view shown below the
// content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** running: loading more started (true) or finished (false). */
    void onLoadState(boolean running);
}
