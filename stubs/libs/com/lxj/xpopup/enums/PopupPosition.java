// Stand-in for XPopup's PopupPosition enum (library not served here): where an attached popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
