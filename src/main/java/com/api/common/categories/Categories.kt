/*
 * Activity helpers: a depth-first search for a descendant view of a given class, short toasts, and
 * reflective inflation of the ViewBinding that an activity names in its generic superclass.
 */
package com.api.common.categories

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 在 group 下深度优先查找第一个 cls 类型的 view
 */
fun <T : View> Activity.findView(group: ViewGroup, cls: Class<T>): T? {
    // Each child is tested before its subtree is searched, and each subtree before later siblings.
    // For [frame(TextView a), TextView b], a TextView lookup returns a; the group passed in is
    // never itself a match.
    for (child in group.children) {
        if (cls.isInstance(child)) return cls.cast(child)
        if (child is ViewGroup) findView(child, cls)?.let { return it }
    }
    return null
}

fun toast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

/**
 * Without this name, both functions would compile to the same static toast(Context, String)
 * method.
 */
@JvmName("contextToast")
fun Context.toast(msg: String) = toast(this, msg)

/**
 * 按类声明的 ViewBinding 泛型参数调用其 inflate(LayoutInflater)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Activity.viewBindingInflate(): VB {
    // For LoginActivity the first step sees BaseActivity<ActivityLoginBinding> and calls
    // ActivityLoginBinding.inflate. A type variable is not a Class, so it is skipped and the walk
    // climbs on; when Object's null superclass is reached, the loop ends at the exception. The
    // binding found must have a static inflate(LayoutInflater).
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>
        (type as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            ?.let { return (it as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB }
        type = raw.genericSuperclass
    }
    throw IllegalStateException("${javaClass.name} declares no ViewBinding type argument")
}
