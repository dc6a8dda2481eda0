package com.sky.leaf.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class given as type argument [index] where the screen's class extends its generic base,
 * e.g. index 0 of `HomeFragment : BaseVbFragment<HomeViewModel, FragmentHomeBinding>`.
 */
internal fun typeArgument(screen: Any, index: Int): Class<*> {
    var type: Type? = screen.javaClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<*>
}

/**
 * Inflates the binding class at type argument 1 through its static inflate(inflater, parent,
 * attachToParent).
 */
@Suppress("UNCHECKED_CAST")
internal fun <B> inflateBinding(screen: Any, inflater: LayoutInflater, parent: ViewGroup?): B {
    val inflate = typeArgument(screen, 1).getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, parent, false) as B
}
