/*
 * Wraps a Fragment as a function that returns that same Fragment on every call.
 */
package com.talrera.module.main.fragment

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }

}
