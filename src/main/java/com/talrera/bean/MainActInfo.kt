/*
 * Wraps a nullable, mutable list of ActInfo popup records.
 */
package com.talrera.bean

class MainActInfo {
    var list: MutableList<ActInfo>? = null

    /**
     * Serializable, so each record can pass through Java serialization.
     */
    class ActInfo : java.io.Serializable {
        var id: String = ""
        var ad: String = ""// 弹框广告图地址
        var link: String = ""// 跳转链接
        var frequency: String = ""// 弹框频率
        var lastTime: String = ""// 上次弹框时间
    }
}
