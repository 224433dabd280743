// Stand-in for WheelView's IPickerViewData (library not served here): an item that says what text a wheel shows
// for it (other items show toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
