/*
 * Maps a dllx power-type code to a default car image and a Chinese label, and treats empty or
 * unrecognized codes as cdd.
 */
package com.lorvirex.rent.utils.business

import com.lorvirex.rent.R

object ModelUtils {

    /**
     * 动力类型
     */
    val DLLX_RYC = "ryc"//燃油车
    val DLLX_CDD = "cdd"//纯电动
    val DLLX_HHDL = "hhdl"//混合动力

    /**
     * 动力名称
     */
    val CDD = "纯电动"
    val RYC = "燃油车"
    val HHDL = "混合动力"

    /**
     * 获取相应车型的默认图片
     *
     * @param dllx 动力类型
     * @return 图片
     */
    fun getModelDllxImage(dllx: String): Int {
        val image: Int
        // Matching is exact and case-sensitive. "hhdl" gives ic_car_hhdl, while "HHDL" or "xyz"
        // falls through to ic_car_cdd, which is a mipmap rather than a drawable resource.
        if (dllx.isEmpty()) {
            image = R.mipmap.ic_car_cdd
        } else {
            if (dllx == DLLX_RYC) {
                image = R.drawable.ic_car_ryc
            } else if (dllx == DLLX_HHDL) {
                image = R.drawable.ic_car_hhdl
            } else {
                image = R.mipmap.ic_car_cdd
            }
        }

        return image
    }

    /**
     * 获取车型动力中文
     *
     * @param dllx 动力类型
     * @return 中文
     */
    fun getModelDllx(dllx: String): String {
        // Uses the same branches as getModelDllxImage, so the image and the label always agree;
        // for example, "ryc" returns RYC.
        if (dllx.isEmpty()) {
            return CDD
        } else {
            if (dllx == DLLX_RYC) {
                return RYC
            } else if (dllx == DLLX_HHDL) {
                return HHDL
            } else {
                return CDD
            }
        }
    }

}
