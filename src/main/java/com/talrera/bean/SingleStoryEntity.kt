/*
 * Describes one award and its theater id, and supports Java object serialization.
 */
package com.talrera.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SingleStoryEntity(
    val awardId: String,
    val awardName: String,
    val awardNum: String,
    val awardPic: String,
    val awardType: String,
    val theaterId: String
) : Serializable
