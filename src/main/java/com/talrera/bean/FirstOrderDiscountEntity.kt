/*
 * Mutable holder for one box's discount, price and timing values, and Serializable so it can be
 * passed whole.
 */
package com.talrera.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @des    首次打折
 */
@Keep
data class FirstOrderDiscountEntity(var boxId: Int, var countdown: Long, var deadline: Long, var discount: Double, var pic: String, var boxName:String, var price:Int): Serializable {
    /**
     * No-argument form that fills zeros and empty strings.
     */
    constructor() : this(0, 0, 0, 0.0, "", "", 0)
}
