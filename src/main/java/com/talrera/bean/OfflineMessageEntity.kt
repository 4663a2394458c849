/*
 * Holds offline message records, and fastjson parses each record's raw msg JSON into MsgDetails on
 * first request and then reuses it.
 */
package com.talrera.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.talrera.bean.im.MsgDetails
import com.talrera.util.LogUtil

@Keep
data class OfflineMessageEntity(val userOfflineMsgList: List<UserOfflineMsgList>) {
    /**
     * Because mm is a constructor property of this data class, filling the cache changes equals,
     * hashCode and toString.
     */
    data class UserOfflineMsgList(val createTime: String,
                                  val msg: String,
                                  val msgId: String,
                                  var mm: MsgDetails? = null,
                                  val msgType: Int) {
        // Parses msg lazily and caches the result in mm
        fun getMsgItem(): MsgDetails? {
            LogUtil.i("msg -> 开始解析msg")
            if (mm == null) {
                mm = JSON.parseObject(msg, MsgDetails::class.java)
            }
            return mm
        }
    }
}
