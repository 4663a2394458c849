/*
 * Holds several past ranking periods, each with its own day bounds and entries.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class RankingHistoryEntity(val mapList: List<MapListBean>,
                                val more: String) {
    /**
     * Day bounds are Long here, unlike RankingEntity's Int bounds.
     */
    @Keep
    data class MapListBean(
        val beginDayOfWeek: Long,
        val endDayOfWeek: Long,
        val list: List<ListBean>
    ) {
        @Keep
        data class ListBean(
            val avatar: String,
            val nickName: String,
            val num: Int
        )
    }
}
