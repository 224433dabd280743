// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (library not served here): the view shown above the
// content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** running: a refresh started (true) or finished (false). */
    void onRefreshState(boolean running);
}
