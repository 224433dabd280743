/*
 * Declares an empty class with no fields or behavior.
 */
package com.lorvirex.rent.bean.car;

public class ClwzStatisticsEntity {

}
