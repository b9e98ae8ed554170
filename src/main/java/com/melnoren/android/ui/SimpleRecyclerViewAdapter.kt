/*
 * A RecyclerView adapter that chooses a view holder factory by the runtime class of each item. A
 * subclass supplies the items and a map from type key to factory. The key is the hash code of the
 * item's Kotlin class, and FactoryMapBuilder computes the same key from a reified type. An item
 * whose exact class has no registered factory makes view holder creation throw.
 */
package com.melnoren.android.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleRecyclerViewAdapter : RecyclerView.Adapter<SimpleViewHolder<*>>() {

    protected abstract val items: List<Any>
    protected abstract val factories: Map<Int, ((ViewGroup) -> SimpleViewHolder<*>)?>

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unchecked cast. The holder's declared type must accept this item, or bind fails with a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder<*>, position: Int) {
        (holder as SimpleViewHolder<Any>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<*> {
        // A missing key or a null factory produces the same IllegalArgumentException.
        return (factories[viewType]?.invoke(parent) ?: throw IllegalArgumentException("No factory exists for view type $viewType" ))
    }

    override fun getItemViewType(position: Int): Int {
        return viewType(items[position])
    }

    /**
     * Uses the exact runtime class, so a subclass item does not match a factory registered for its
     * parent class.
     */
    private fun viewType(item: Any) : Int {
        return item::class.hashCode()
    }

    class FactoryMapBuilder() {
        val factories = mutableMapOf<Int, (ViewGroup) -> SimpleViewHolder<*>>()

        /**
         * Runs the lambda on the map directly. Entries added this way must use the same class hash
         * code keys.
         */
        constructor(init: MutableMap<Int, (ViewGroup) -> SimpleViewHolder<*>>.() -> Unit) : this() { factories.init() }
        /**
         * The key is M's class hash, matching viewType(), so items of class M are created by this
         * factory. A second add for the same M replaces the first one.
         */
        inline fun <reified M : Any> add(noinline factoryMethod: (ViewGroup) -> SimpleViewHolder<in M>) : FactoryMapBuilder {
            factories[M::class.hashCode()] = factoryMethod
            return this
        }

        /**
         * Returns a read-only copy, so later add calls do not change a map that has already been
         * built.
         */
        fun build() = factories.toMap()
    }
}
