/*
 * Immutable holder for one integer count, notOpenBoxNum, with data-class equality.
 */
package com.talrera.bean

data class CommonBoxEntity (val notOpenBoxNum: Int)
