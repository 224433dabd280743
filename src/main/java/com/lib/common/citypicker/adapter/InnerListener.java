// Callbacks of the city list: a city was picked, or the located city should be (re)located.
package com.lib.common.citypicker.adapter;

import com.lib.common.citypicker.model.City;

public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}
