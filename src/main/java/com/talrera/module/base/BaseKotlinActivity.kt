/*
 * Gives activities a view binding built by reflection from the subclass's type argument. onCreate
 * finds the static inflate(LayoutInflater) on that binding class, stores the result, then runs the
 * base onCreate. getViewBing, getViewBinding and the property all expose that one field.
 * getContentView returns 0 rather than a layout id.
 */
package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class BaseKotlinActivity<T : ViewBinding> : BaseActivity<Any, BasePresenter<*, *>>() {

    // Subclasses read it as viewBinding and as getViewBinding(); the JVM names keep the two apart.
    @get:JvmName("viewBindingProperty") @set:JvmName("viewBindingProperty")
    protected var viewBinding: T? = null

    override fun getContentView(): Int {
        return 0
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

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // 获取类的泛型参数
            val type = javaClass.genericSuperclass
            // Only a class declared directly as BaseKotlinActivity<SomeBinding> gets a
            // parameterized type here; a subclass of that class sees a plain Class, so viewBinding
            // stays null.
            if (type is ParameterizedType) {
                // 获取第一个泛型参数
                val actualTypeArgument = type.actualTypeArguments[0]
                // 获取泛型参数的类型
                val clazz = actualTypeArgument as Class<*>
                // 获取类的inflate方法
                val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
                // 调用inflate方法创建视图
                viewBinding = inflateMethod.invoke(null, layoutInflater) as T
            }
        } catch (e: Exception) {
            // Reflection failures are only logged, leaving viewBinding null, so subclasses must
            // cope with a null binding.
            e.printStackTrace()
        }
        // The binding is created first so it already exists while the base onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
