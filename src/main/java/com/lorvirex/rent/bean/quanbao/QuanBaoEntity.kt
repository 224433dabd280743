/*
 * Same fields as MyQuanBaoEntity except comId; id is typed Number, so reading it as an integer
 * needs toLong() or toInt().
 */
package com.lorvirex.rent.bean.quanbao

import com.lorvirex.rent.bean.yhq.YhqUserEntity

class QuanBaoEntity (id:Number,tagContr:Int,sellCount:Int,total:Int,imgurl:String,content:String,label:String,price: Double,statuses: String, status:Int,coupons:List<YhqUserEntity>,ordernum:String,createTime:String){

    val id = id
    val tagContr = tagContr
    val sellCount = sellCount
    val total = total
    val imgurl = imgurl
    val content = content
    val label = label
    val price = price
    /**
     * statuses and status are mutable, so state can change on an existing instance.
     */
    var statuses = statuses
    var status = status
    val coupons = coupons
    val ordernum = ordernum
    val createTime = createTime

}
