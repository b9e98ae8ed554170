/*
 * Collects debug menu elements as builder objects, then turns them into views in one pass. `menu`
 * creates a `DebugMenuBuilder` for a parent `ViewGroup`, runs the caller's block to register
 * groups, and then builds. Each group keeps its buttons, choices and checkboxes in the order they
 * were declared. Building adds each group's heading and then its element rows to that same parent,
 * so the parent ends up holding a flat run of headings and items.
 */
package com.melnoren.android.activities.debug

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.melnoren.android.R
import com.melnoren.android.utils.MenuItemInflaterUtil
import com.melnoren.android.utils.inflate

/**
 * Menu builder to build [ViewGroup]s containing UX for the Debug Activity
 * Menu.
 */
object DebugMenuDsl {

    @DebugMenuDslClass
    class DebugMenuBuilder(
            private val parent: ViewGroup
    ) {
        /**
         * Groups are built in insertion order, so the on-screen order follows the order of `group`
         * calls.
         */
        private val groups: MutableList<DebugGroupBuilder> = mutableListOf()

        fun group(
                title: String,
                block: DebugGroupBuilder.() -> Unit = {}
        ) {
            // The block runs on the new group before it is stored, so every element it declares
            // exists by the time `build` runs.
            groups += DebugGroupBuilder(title, parent.context).apply(block)
        }

        /** Builds every group into the parent and returns the parent */
        fun build(): ViewGroup {
            groups.forEach { it.build(parent) }
            return parent
        }
    }

    /**
     * The marker stops nested lambdas from implicitly reaching an outer builder's receiver, for
     * example calling `group` inside a group block.
     */
    @DslMarker
    private annotation class DebugMenuDslClass

    @DebugMenuDslClass
    interface DebugElementBuilder {
        /** Builds the element's views into [parent] */
        fun build(parent: ViewGroup)
    }

    @DebugMenuDslClass
    class DebugGroupBuilder(
            private val name: String,
            private val context: Context
    ) : DebugElementBuilder {

        /**
         * Elements are built below the group's heading in the order they were added.
         */
        private val builders: MutableList<DebugElementBuilder> = mutableListOf()

        /**
         * Returns the registered builder so the caller can attach an action to it afterwards.
         */
        fun button(
                title: String,
                subtitle: String? = null
        ) = ButtonBuilder(title, subtitle, context).also { builders += it }

        fun choice(
                title: String
        ) = ChoiceBuilder(title, context).also { builders += it }

        fun checkbox(
                title: String,
                summary: String? = null
        ) = CheckboxBuilder(title, summary, context).also { builders += it }

        /** Inflates the group heading, then builds every element of the group */
        override fun build(parent: ViewGroup) {
            context.inflate(R.layout.debug_settings_menu_group_heading, parent) {
                findViewById<TextView>(R.id.setting_heading).text = name
            }
            // Element rows are added directly to the same parent as the heading, not nested under
            // it.
            builders.forEach { it.build(parent) }
        }
    }

    /** Inflates a debug menu item; the caller adds it to [parent] */
    private fun menuItem(
            context: Context,
            parent: ViewGroup,
            title: String,
            summary: String? = null,
            function: View.() -> Unit = {}
    ) = MenuItemInflaterUtil.menuItem(context, R.layout.debug_settings_menu_item, parent, title, summary, function)

    @DebugMenuDslClass
    class ButtonBuilder(
            val title: String,
            val summary: String?,
            val context: Context
    ) : DebugElementBuilder {

        // With the default no-op, a button that was never given an action does nothing when
        // clicked.
        private var action: () -> Unit = {}

        fun thatLaunches(clazz: Class<*>) = thatLaunches(Intent(context, clazz))

        fun thatLaunches(intent: Intent) {
            // The intent is captured once and started again on every click, using the builder's
            // context.
            action = { context.startActivity(intent) }
        }

        fun thatExecutes(action: () -> Unit) {
            this.action = action
        }

        override fun build(parent: ViewGroup) {
            // The click lambda reads `action` when the row is clicked, so reassigning it after
            // `build` still changes what the button does.
            parent.addView(menuItem(context, parent, title, summary) { action() })
        }
    }

    @DebugMenuDslClass
    class CheckboxBuilder(
            private val title: String,
            private val summary: String?,
            private val context: Context
    ) : DebugElementBuilder {
        private var initialValue: Boolean = false
        private var onToggled: (Boolean) -> Unit = {}

        /**
         * Returns the builder itself so that calls can be chained.
         */
        fun initiallyChecked(checked: Boolean) = apply { initialValue = checked }
        fun whenToggled(action: (Boolean) -> Unit) = apply { onToggled = action }

        override fun build(parent: ViewGroup) {
            val view = menuItem(context, parent, title, summary)

            val checkbox = AppCompatCheckBox(view.context)
            // The checked state is set before the listener is attached, so applying the initial
            // value does not fire `onToggled`.
            checkbox.isChecked = initialValue
            CompoundButtonCompat.setButtonTintList(checkbox as CompoundButton, ContextCompat.getColorStateList(checkbox.context, R.color.ramsey_color_base_orange_50))
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                onToggled(isChecked)
            }

            val widget = view.findViewById(R.id.setting_item_widget) as FrameLayout
            widget.visibility = View.VISIBLE
            widget.addView(checkbox)

            // A tap anywhere on the row toggles the checkbox, and that toggle reaches `onToggled`
            // through the listener above.
            view.setOnClickListener { checkbox.toggle() }
            parent.addView(view)
        }
    }

    @DebugMenuDslClass
    class ChoiceBuilder(
            val title: String,
            private val context: Context
    ) : DebugElementBuilder {
        val items: MutableList<String> = mutableListOf()
        /**
         * A null selection means the row shows no summary and the dialog preselects nothing,
         * because `indexOf(null)` returns -1.
         */
        var selectionProvider: () -> String? = { null }
        var onSelection: (String) -> Unit = {}

        /**
         * Labels are appended, so repeated calls add to the list instead of replacing it.
         */
        fun forItems(labels: List<String>) = apply { items += labels }

        fun selectedBy(selectionProvider: () -> String?) = apply { this.selectionProvider = selectionProvider }

        fun thatExecutes(action: (String) -> Unit) {
            onSelection = action
        }

        override fun build(parent: ViewGroup) {
            // The summary is the provider's value at build time, and the dialog asks the provider
            // again each time it opens. For example, with items ["a","b"] and a provider returning
            // "c", the index is -1 and no choice is checked.
            parent.addView(menuItem(context, parent, title, selectionProvider()) {
                val view = this
                AlertDialog.Builder(view.context)
                        .setTitle(title)
                        .setSingleChoiceItems(items.toTypedArray(), items.indexOf(selectionProvider())) { dialog, which ->
                            val selected = items[which]
                            // `which` indexes `items` directly, so picking the second entry of
                            // ["a","b"] passes "b".
                            onSelection(selected)
                            // The row's summary is updated here because the provider is not
                            // consulted again until the dialog next opens.
                            view.findViewById<TextView>(R.id.setting_item_summary).text = selected
                            dialog.dismiss()
                        }
                        .setNegativeButton("Cancel") { _, _ -> }
                        .show()
            })
        }
    }

    fun menu(
        parent: ViewGroup,
        block: DebugMenuBuilder.() -> Unit
    ): ViewGroup {
        // `run` makes the builder the receiver for both the block and `build`, and returns the
        // parent from `build`.
        return DebugMenuBuilder(parent).run {
            block()
            build()
        }
    }

    /**
     * On the JVM the extension would have the same signature as `menu(parent, block)`, so it needs
     * a distinct name.
     */
    @JvmName("menuOf")
    infix fun ViewGroup.menu(block: DebugMenuBuilder.() -> Unit): ViewGroup = menu(this, block)

}
