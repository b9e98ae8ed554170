/*
 * A first-session screen that asks about the user's personal situation. It supplies six tiles and
 * a header to AbstractTileChooserActivity, which handles showing them.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent

import com.melnoren.android.R

class SituationFirstSessionActivity : AbstractTileChooserActivity() {
    /**
     * Each tile pairs a plain string key with an icon and a label resource; the keys are literals,
     * so changing one changes the value other code would receive for that tile.
     */
    override val tiles: List<Tile> = listOf(
                Tile("own_home", R.drawable.icon_home, R.string.first_session_situation_homeowner),
                Tile("rent_home", R.drawable.icon_home_rent, R.string.first_session_situation_renter),
                Tile("married", R.drawable.icon_ring, R.string.first_session_situation_married),
                Tile("kids", R.drawable.icon_pacifier, R.string.first_session_situation_kids),
                Tile("own_car", R.drawable.icon_sport_car, R.string.first_session_situation_car),
                Tile("pets", R.drawable.icon_paw, R.string.first_session_situation_pets)
        )

    /**
     * A getter rather than a stored value, so the string is resolved from resources on each
     * access, once the activity has a context.
     */
    override val headerText: String get() {
        return getString(R.string.first_session_situation_header)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            // The intent is passed through forScreenName with this screen's name before it is
            // returned.
            return AbstractFirstSessionActivity.forScreenName(Intent(context, SituationFirstSessionActivity::class.java), "fourwallswalkthrough.personalstatus")
        }
    }
}
