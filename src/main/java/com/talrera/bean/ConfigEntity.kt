/*
 * Immutable holder for one nullable string, which @Keep preserves through code shrinking.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class ConfigEntity(val videoExplanation: String?)
