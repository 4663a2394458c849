/*
 * One guest dialog entry, Serializable; only lastTime can be reassigned after creation.
 */
package com.talrera.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuestInfo(
    val ad: String,
    val frequency: String,
    val id: String,
    val link: String,
    var lastTime: String
): Serializable
