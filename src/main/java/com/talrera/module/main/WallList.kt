/*
 * Response model holding code, msg and a DataBean, which carries "more" and a list of activity
 * entries. @Keep stops code shrinking from removing or renaming these classes and their fields.
 */
package com.talrera.module.main

import androidx.annotation.Keep

@Keep
class WallList {

    var code: Int = 0
    var data: DataBean? = null
    var msg: String? = null

    @Keep
    class DataBean {
        var more: String? = null
        var list: List<ListBean>? = null

        @Keep
        class ListBean {
            var actId: Int = 0
            var actPic: String? = null
            var actTitle: String? = null
            var bannerPic: String? = null
            var buyNum: Int = 0
            var nuBuyNum: Int = 0
            var status: Int = 0
        }
    }
}
