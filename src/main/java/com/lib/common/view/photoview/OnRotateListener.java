package com.lib.common.view.photoview;

/**
 * The interface On rotate listener.
 */
interface OnRotateListener {

    /**
     * On rotate.
     *
     * @param degrees the degrees
     * @param px      the px
     * @param py      the py
     */
    void onRotate(float degrees, float px, float py);

}
