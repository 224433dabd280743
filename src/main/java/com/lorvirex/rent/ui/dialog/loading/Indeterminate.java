/*
 * Lets a loading indicator have its animation speed set.
 */
package com.lorvirex.rent.ui.dialog.loading;

public interface Indeterminate {

    void setAnimationSpeed(float speed);

}
