/*
 * Mutable holder for a code, a message and nested data listing info entries; @Keep stops the
 * shrinker from removing or renaming these classes and fields.
 */
package com.talrera.module.main

import androidx.annotation.Keep

@Keep
class WallWindow {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null

    @Keep
    class DataBean {
        /**
         * Stays null until assigned, so callers must handle null separately from an empty list.
         */
        var info: List<InfoBean>? = null

        @Keep
        class InfoBean {
            var goodsName: String? = null
            var serialNumber: String? = null
            var cardPic: String? = null
            var isSpecial = 0
            var actId = 0
            var seriesName: String? = null
        }
    }
}
