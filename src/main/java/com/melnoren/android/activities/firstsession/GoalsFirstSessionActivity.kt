/*
 * Goal picker for the first session, built on the tile chooser base class. It supplies six goal
 * tiles and a header string.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import com.melnoren.android.R

class GoalsFirstSessionActivity : AbstractTileChooserActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, GoalsFirstSessionActivity::class.java)
                    .forScreenName("fourwallswalkthrough.goals")
        }
    }

    /**
     * Each tile pairs a string key with an icon and a label resource; the tiles appear in list
     * order.
     */
    override val tiles = listOf(
            Tile("debt", R.drawable.icon_link_broken, R.string.first_session_goal_debt),
            Tile("retirement", R.drawable.icon_money_coins, R.string.first_session_goal_retirement),
            Tile("college", R.drawable.icon_graduation_cap, R.string.first_session_goal_college),
            Tile("save_for_home", R.drawable.icon_home, R.string.first_session_goal_home),
            Tile("paycheck_to_paycheck", R.drawable.icon_time_loop, R.string.first_session_goal_paycheck),
            Tile("travel", R.drawable.icon_map_compass, R.string.first_session_goal_travel)
    )

    /**
     * A getter rather than an initializer, so getString runs only when the property is read, once
     * the activity has its resources.
     */
    override val headerText: String get() = getString(R.string.first_session_goals_header)
}
