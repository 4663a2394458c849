/*
 * Mutable counters, each starting at zero until assigned.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
class NewMyInfo {
    var couponNum = 0// 优惠券

    var goodsNum = 0
    var score = 0// 慧币

    var boxNum = 0// 盒柜
    var goodsAndBoxNum = 0
}
