package com.talrera.module.base;

/**
 * Marks a screen as an MVP view: BaseActivity and BaseFragment build its model and presenter.
 */
public interface BaseView {
}
