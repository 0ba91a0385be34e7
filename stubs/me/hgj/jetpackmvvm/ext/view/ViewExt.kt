// Stand-in for JetpackMvvm's View extensions (JetpackMvvm is not served): show and hide a view.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
