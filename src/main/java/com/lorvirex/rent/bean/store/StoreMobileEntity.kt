/*
 * Mutable holder of an id, a storeid, fzr and fzrdh.
 */
package com.lorvirex.rent.bean.store

class StoreMobileEntity(id:Long,storeid:Long,fzr:String,fzrdh:String) {
    var id = id
    var storeid = storeid
    var fzr = fzr
    var fzrdh = fzrdh
}
