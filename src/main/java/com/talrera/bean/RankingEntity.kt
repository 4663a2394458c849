/*
 * Holds one ranking period: its start and end day values and its entries.
 */
package com.talrera.bean

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class RankingEntity(val beginDayOfWeek: Int,
                         val endDayOfWeek: Int,
                         val list: LinkedList<ListBean>,
                         val more: String) {
    /**
     * Each entry pairs an avatar and nickname with a count.
     */
    @Keep
    data class ListBean(
        val avatar: String,
        val nickName: String,
        val num: Int
    )
}
