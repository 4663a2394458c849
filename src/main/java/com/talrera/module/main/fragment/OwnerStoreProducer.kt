/*
 * Turns a ViewModelStoreOwner supplier into a ViewModelStore supplier, calling the owner supplier
 * again each time.
 */
package com.talrera.module.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
