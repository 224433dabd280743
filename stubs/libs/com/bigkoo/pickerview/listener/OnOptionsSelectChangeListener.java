// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (library not served here): told the three
// current indexes each time one of the wheels moves.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
