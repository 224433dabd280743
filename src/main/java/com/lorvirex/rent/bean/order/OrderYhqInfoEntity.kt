/*
 * Read-only pair of a days string array and a price.
 */
package com.lorvirex.rent.bean.order

class OrderYhqInfoEntity (days:Array<String>,price:Double) {
    val days = days
    val price = price
}
