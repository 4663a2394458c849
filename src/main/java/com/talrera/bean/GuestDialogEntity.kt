package com.talrera.bean

import androidx.annotation.Keep

/**
 * 游客弹窗配置
 */
@Keep
data class GuestDialogEntity(val list: List<GuestInfo>)
