package com.talrera.module.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the Kotlin view models; their requests run in viewModelScope, cancelled in onCleared.
 */
public abstract class BaseViewModel extends ViewModel {
}
