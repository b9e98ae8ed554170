/*
 * Builds a Material BottomSheetDialog holding a vertical list of icon-and-label buttons from a
 * Kotlin builder lambda. bottomSheet runs the lambda on a fresh BottomSheetBuilder and then calls
 * build. Inside the lambda, the item overloads and presets such as edit or cancel append Item
 * entries in call order. build creates the container, sets it as the dialog content, and inflates
 * one TextView per item. Each button runs its item's handler and then dismisses the dialog. Items
 * must be added before build, since build reads the list only once.
 */
package com.melnoren.android.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.getDrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetDsl {

    /**
     * Returns the dialog without showing it; the caller decides when to call show.
     */
    fun bottomSheet(
        context: Activity,
        block: BottomSheetBuilder.() -> Unit
    ): BottomSheetDialog = BottomSheetBuilder(context).apply(block).build()

    class BottomSheetBuilder(
        val context: Activity
    ) {
        // Declared inner so its secondary constructors can use the builder's context to resolve
        // drawable and string resource ids.
        inner class Item(
            val viewId: Int?,
            val icon: Drawable,
            val label: String,
            val onClick: (View) -> Unit
        ) {
            constructor(
                viewId: Int? = null,
                icon: Int,
                label: Int,
                onClick: (View) -> Unit
            ) : this(
                viewId,
                getDrawableCompat(context, icon),
                context.getString(label),
                onClick
            )

            constructor(
                viewId: Int? = null,
                icon: Int,
                label: String,
                onClick: (View) -> Unit
            ) : this(
                viewId,
                getDrawableCompat(context, icon),
                label,
                onClick
            )

            /**
             * Read only when build runs, so it can still be set on the returned Item, as cancel
             * does; null keeps the padding from the button layout.
             */
            var drawablePadding: Int? = null
        }

        // Kept in insertion order, which becomes the top-to-bottom order of the buttons.
        private val items = mutableListOf<Item>()

        fun build(): BottomSheetDialog {
            // container
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(getColorCompat(context, R.color.ramsey_color_base_gray_10))
                // The elevation property only exists from Lollipop on, so older versions skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    elevation = dpToPx(4, context.resources)
                }
            }

            // The dialog is created before the buttons so each click listener can capture it and
            // dismiss it.
            val dialog = BottomSheetDialog(context).also { it.setContentView(container) }

            for (item in items) {
                // Inflating with the container as parent but without attaching gives the button
                // LinearLayout params from the layout file; addView below then attaches it.
                val button = LayoutInflater.from(context).inflate(
                    R.layout.bottom_sheet_button,
                    container,
                    false
                ) as TextView
                // A null viewId leaves whatever id the inflated layout gives the button.
                item.viewId?.let { button.id = it }
                button.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
                item.drawablePadding?.let { button.compoundDrawablePadding = it }
                button.text = item.label
                // The handler runs first and receives the clicked button; only then is the dialog
                // dismissed.
                button.setOnClickListener {
                    item.onClick(it)
                    dialog.dismiss()
                }
                container.addView(button)
            }

            return dialog
        }

        // Each overload builds an Item, appends it and returns it, so callers can still change
        // drawablePadding. The overloads differ only in whether a view id is set and whether the
        // label is a string resource or plain text.
        fun item(
            viewId: Int,
            drawableResId: Int,
            stringResId: Int,
            onClick: (View) -> Unit
        ): Item =
            Item(viewId, drawableResId, stringResId, onClick).apply { items.add(this) }

        fun item(
            viewId: Int,
            drawableResId: Int,
            label: String,
            onClick: (View) -> Unit
        ): Item =
            Item(viewId, drawableResId, label, onClick).apply { items.add(this) }

        fun item(
            drawableResId: Int,
            stringResId: Int,
            onClick: (View) -> Unit
        ): Item =
            Item(null, drawableResId, stringResId, onClick).apply { items.add(this) }

        fun item(
            drawableResId: Int,
            label: String,
            onClick: (View) -> Unit
        ): Item =
            Item(null, drawableResId, label, onClick).apply { items.add(this) }

        fun edit(onClick: (View) -> Unit) = item(
            drawableResId = R.drawable.icon_pencil,
            stringResId = R.string.edit,
            onClick = onClick
        )

        fun delete(onClick: (View) -> Unit) = item(
            drawableResId = R.drawable.icon_trash_bottom_sheet,
            stringResId = R.string.delete,
            onClick = onClick
        )

        fun remove(onClick: (View) -> Unit) = item(
            drawableResId = R.drawable.icon_trash_bottom_sheet,
            stringResId = R.string.remove,
            onClick = onClick
        )

        fun reorder(onClick: (View) -> Unit) = item(
            drawableResId = R.drawable.icon_reorder,
            stringResId = R.string.reorder,
            onClick = onClick
        )

        // The only preset that sets a view id, so the report button can be looked up by
        // R.id.btn_report.
        fun report(onClick: (View) -> Unit) = item(
            viewId = R.id.btn_report,
            drawableResId = R.drawable.ic_warning,
            stringResId = R.string.report_a_problem,
            onClick = onClick
        )

        fun cancel(onClick: (View) -> Unit) = item(
            drawableResId = R.drawable.cancel_gray,
            stringResId = R.string.cancel,
            onClick = onClick
        ).also {
            // 24dp converted to pixels and truncated to a whole number, since
            // compoundDrawablePadding takes an Int.
            it.drawablePadding = dpToPx(24, context.resources).toInt()
        }
    }
}
