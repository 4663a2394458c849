/*
 * A dialog fragment base that inflates its view binding reflectively from the type argument and
 * returns the binding root as its content. onCreate applies a no-title style with R.style.fb. If
 * the self-dismiss flag is set, it also registers doDissmiss to run on dismiss.
 */
package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ExposedDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lykj.xichai.R
import java.lang.reflect.ParameterizedType

open class CompatDialogK<T : ViewBinding> : ExposedDialogFragment() {

    private var isSelfDissmiss = false
    lateinit var viewBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fb)

        if (isSelfDissmiss) {
            setOnDismissListening {
               doDissmiss()
            }
        }
    }

    /**
     * An empty hook. It runs only when the self-dismiss flag was set before onCreate.
     */
    protected open fun doDissmiss() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
            e.printStackTrace()
        }
        // If reflection failed, the lateinit viewBinding is still unset here and this access
        // throws UninitializedPropertyAccessException. The failure therefore surfaces here, unlike
        // in the fragment base.
        return viewBinding.root
    }

    protected fun isSelfDissmiss(): Boolean {
        return isSelfDissmiss
    }

    /**
     * The flag is read only in onCreate, so it must be set before the fragment is created; later
     * changes register nothing.
     */
    protected fun setSelfDissmiss(isSelfDissmiss: Boolean) {
        this.isSelfDissmiss = isSelfDissmiss
    }

}
