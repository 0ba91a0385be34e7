/*
 * Configures a RecyclerView in one call with the given layout manager, fixed size, adapter and
 * nested-scrolling flag, and returns the same RecyclerView so calls can be chained.
 */
package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView设置方法
 */
fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled: Boolean
): RecyclerView {
    // 设置布局管理器
    this.layoutManager = layoutManger
    // 保持不变的大小
    this.setHasFixedSize(true)
    // 设置适配器
    this.adapter = bindAdapter
    // 设置是否允许嵌套滚动
    this.isNestedScrollingEnabled = nestedScrollingEnabled
    return this
}
