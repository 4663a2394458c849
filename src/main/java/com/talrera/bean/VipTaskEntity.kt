/*
 * Holds a VIP task payload: top-level ids, a version and a wall_act value, plus named groups of
 * tasks with labels, seconds, status, description, link and picture. @Keep stops shrinkers from
 * renaming the fields.
 */
package com.talrera.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VipTaskEntity(
    val act_id: String,
    val act_id_key: Boolean,
    val last_version: String,
    val user_id: String,
    val vip_task: List<VipTask>,
    val wall_act: Int
) {
    /**
     * VipTask and Task implement Serializable but the outer entity does not, so only groups or
     * tasks can be put into an Intent or Bundle as Serializable.
     */
    @Keep
    data class VipTask(
        val task_group_name: String,
        val task_list: List<Task>
    ) : Serializable {
        @Keep
        data class Task(
            val btn_name: String,
            val seconds: Int,
            val status: Int,
            val task_desc: String,
            val task_href: String,
            val task_id: String,
            val task_name: String,
            val task_pic: String
        ) : Serializable
    }
}
