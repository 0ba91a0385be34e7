// Stand-in for JetpackMvvm's getVmClazz (JetpackMvvm is not served): the view model class a base screen was declared with.
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType

/**
 * The first type argument of obj's generic superclass, e.g. MyViewModel for
 * `class MyFragment : BaseVmDbFragment<MyViewModel, MyBinding>()`. Callers use it as a Class.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
