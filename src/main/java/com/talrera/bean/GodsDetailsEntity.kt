/*
 * Immutable record of goods, product, box and price fields, with prices held as strings and g held
 * as a Float.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class GodsDetailsEntity(val coverPic: String, val goodsId: Int, val productId: Int, val goodsName: String,
                             val goodsPic: String, val mallGoodsPrice: String, val g: Float, val boxId: Int,
                             val price: String, val buyGoods: Int)
