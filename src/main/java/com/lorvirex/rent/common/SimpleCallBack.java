/*
 * Single-method callback that takes one value of type T; a lambda can implement it.
 */
package com.lorvirex.rent.common;

public interface SimpleCallBack<T> {

    void callBack(T t);
}
