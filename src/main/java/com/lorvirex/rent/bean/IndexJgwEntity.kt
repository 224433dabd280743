/*
 * Read-only holder of content, title, name, col1 and an integer sort value.
 */
package com.lorvirex.rent.bean

class IndexJgwEntity (content:String,title:String,name:String,col1:String,sort:Int){

    val content:String = content
    val title:String = title
    val name:String = name
    val col1:String = col1
    val sort:Int = sort
}
