/*
 * Builds a grid of toggleable tiles from a subclass's tile list and header text, and enables
 * continue only while at least one tile is selected. Each tile view holds its own selection in
 * isSelected and its id in its tag. The selection is read back from the grid on demand, and the
 * selected ids are joined into the "selected" log property when the user continues.
 */
package com.melnoren.android.activities.firstsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.utils.children
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getDrawableCompat
import com.melnoren.android.utils.setMargins

abstract class AbstractTileChooserActivity : AbstractFirstSessionActivity() {
    /**
     * The dp value is converted to pixels on each access.
     */
    val defaultElevation: Float
        get() = 2.dpToPx(resources).toFloat()

    val selectedElevation: Float
        get() = 16.dpToPx(resources).toFloat()

    /**
     * This is recomputed on every access by scanning the grid's children, so the result follows
     * grid order.
     */
    private val selectedTiles: List<View>
        get() = findViewById<GridLayout>(R.id.first_session_tiles)
                .children
                .filter { it.isSelected }

    private val selectedLoggingIds: List<String>
        get() = selectedTiles.map { it.loggingId }

    val isAnyTileSelected: Boolean
        get() = selectedTiles.isNotEmpty()

    abstract val headerText: String

    abstract val tiles: List<Tile>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goals_first_session)
        findViewById<TextView>(R.id.first_session_header).text = headerText
        // Continue starts disabled because no tile is selected yet.
        findViewById<Button>(R.id.first_session_continue_button).isEnabled = false

        tiles.forEach {
            // Each tile gets new params copied from the grid's own params, with 4dp margins and a
            // fixed 140x150dp size.
            findViewById<GridLayout>(R.id.first_session_tiles).addView(createTile(it), GridLayout.LayoutParams(findViewById<GridLayout>(R.id.first_session_tiles).layoutParams).apply {
                setMargins(4.dpToPx(resources))
                width = 140.dpToPx(resources)
                height = 150.dpToPx(resources)
            })
        }
    }

    /**
     * The tile is inflated with a null parent; its layout params are supplied when addView is
     * called.
     */
    private fun createTile(tile: Tile): View = LayoutInflater.from(this).inflate(R.layout.first_session_tile, null).apply {
        loggingId = tile.id
        setIconTo(tile.iconResource)
        setLabelTo(tile.labelResource)
        setOnClickListener { view ->
            view.isSelected = !view.isSelected
            // A selected tile rises to 16dp and shows the check icon; deselecting restores 2dp and
            // the tile's own icon.
            view.elevation = if (view.isSelected) selectedElevation else defaultElevation
            setIconTo(if (view.isSelected) R.drawable.icon_green_check else tile.iconResource)
            // This is checked after every toggle, so deselecting the last selected tile disables
            // continue again.
            this@AbstractTileChooserActivity.findViewById<Button>(R.id.first_session_continue_button).isEnabled = isAnyTileSelected
        }
    }

    override val continueLogEventProperties: Array<Pair<String, Any>>
        get() = arrayOf("selected" to selectedLoggingIds.joinToString(","))

    fun View.setIconTo(drawableRes: Int) {
        findViewById<ImageView>(R.id.tile_icon).setImageDrawable(getDrawableCompat(this@AbstractTileChooserActivity, drawableRes))
    }

    private fun View.setLabelTo(stringRes: Int) {
        findViewById<TextView>(R.id.tile_label).text = getString(stringRes)
    }

    /**
     * The getter casts the tag to String, so it relies on createTile having stored the id there.
     */
    private var View.loggingId: String
        get() = tag as String
        set(value) { tag = value }

    class Tile(val id: String, val iconResource: Int, val labelResource: Int)
}
