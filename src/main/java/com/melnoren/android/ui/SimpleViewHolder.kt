/*
 * A view holder that casts an untyped item to T before passing it to the overridable onBind hook.
 */
package com.melnoren.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleViewHolder<T>(item: View) : RecyclerView.ViewHolder(item) {

    protected open fun onBind(item: T) {}

    fun bind(value: Any) {
        onBind(value as T)
    }
}
