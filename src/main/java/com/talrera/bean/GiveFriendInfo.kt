/*
 * Mutable holder for a single exchange code, which stays empty until assigned.
 */
package com.talrera.bean

class GiveFriendInfo {
    var exchangeCode: String = ""
}
