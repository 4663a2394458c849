/*
 * Immutable record of four integer ranking fields, preserved by @Keep.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class MyRankingEntity(val num: Int, val ranking: Int, val type: Int, val setUp: Int)
