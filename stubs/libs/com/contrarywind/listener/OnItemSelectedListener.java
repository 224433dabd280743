// Stand-in for WheelView's OnItemSelectedListener (library not served here): told the index the user chose.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
