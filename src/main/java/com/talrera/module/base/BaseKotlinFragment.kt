/*
 * Gives fragments the same reflective view binding as the activity base. onCreateView calls
 * inflate(LayoutInflater, ViewGroup, Boolean) with attachToParent false, so the container is used
 * only for layout params, and then defers to the base onCreateView. Loading-progress calls are
 * forwarded to the host activity. refreshFragment is an empty hook that subclasses may override.
 */
package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class BaseKotlinFragment<T : ViewBinding> : BaseFragment<Any, BasePresenter<*, *>>() {

    override fun setContentView(): Int {
        return 0
    }

    override fun initData() {

    }

    // Subclasses read it as viewBinding and as getViewBinding(); the JVM names keep the two apart.
    @get:JvmName("viewBindingProperty") @set:JvmName("viewBindingProperty")
    protected var viewBinding: T? = null

    open fun refreshFragment() {

    }

    override fun getViewBing(): T? {
        return viewBinding
    }

    protected fun getViewBinding(): T? {
        return viewBinding
    }

    protected fun setViewBinding(viewBinding: T?) {
        this.viewBinding = viewBinding
    }
    
    override fun showLoadingProgress() {
        // Does nothing when the fragment is detached (activity is null) or when the host is not a
        // BaseActivity; the same holds for dismissLoadingProgress.
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).showLoadingProgress()
        }
    }
    
    override fun dismissLoadingProgress() {
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).dismissLoadingProgress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the activity version, the cast to ParameterizedType is unchecked. A subclass
        // without a type argument throws ClassCastException, and the catch below only logs it.
        try {
            // 获取类的泛型参数
            val type = javaClass.genericSuperclass as ParameterizedType
            // 获取第一个泛型参数
            val actualTypeArgument = type.actualTypeArguments[0]
            // 获取泛型参数的类型
            val clazz = actualTypeArgument as Class<*>
            // 获取类的inflate方法
            val inflateMethod = clazz.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // 调用inflate方法创建视图
            viewBinding = inflateMethod.invoke(
                null,
                inflater,
                container,
                false
            ) as T
        } catch (e: Exception) {
            // On failure viewBinding stays null and the base onCreateView still runs.
            e.printStackTrace()
        }

        // The returned view comes from the base class, not from viewBinding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
