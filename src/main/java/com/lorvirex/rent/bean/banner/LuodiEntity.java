/*
 * Declares an empty class with no fields or methods, usable only as a type.
 */
package com.lorvirex.rent.bean.banner;

public class LuodiEntity {

}
