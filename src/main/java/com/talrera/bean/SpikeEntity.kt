/*
 * Immutable model of a campaign holding a list of timed sessions, each listing its goods with
 * prices and stock; @Keep stops code shrinking from removing or renaming these classes.
 */
package com.talrera.bean

import androidx.annotation.Keep

/**
 * description: 秒杀信息
 */
@Keep
data class SpikeEntity(
        val info: ArrayList<Info>,
        val killActName: String,
        val killActPic: String,
        val killBackdrop: String) {

    /**
     * One session: its start and end bound the goods in killGoodsInfo.
     */
    data class Info(
            val actName: String,
            val end: Long,
            val killGoodsInfo: List<KillGoodsInfo>,
            val start: Long) {

        /**
         * isRemind is the only var, so it can be changed in place after the object is built.
         */
        data class KillGoodsInfo(
                val cutRmb: Double,
                val end: Long,
                val goodsType: Int,
                val id: Int,
                var isRemind: Int,
                val name: String,
                val originalPrice: Double,
                val pic: String,
                val relateId: String,
                val specialPrice: Double,
                val start: Long,
                val stock: Int,
                val totalStock: Int)
    }
}
