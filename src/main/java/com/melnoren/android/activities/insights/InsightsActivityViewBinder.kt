/*
 * On bind, loads the tab text color selector resource into the activity's tabTextColors. Unbind
 * does nothing.
 */
package com.melnoren.android.activities.insights

import butterknife.ButterKnife

import com.melnoren.android.R

// ButterKnife finds this binder by its class name
class `InsightsActivity$$ViewBinder`<T : InsightsActivity> : ButterKnife.ViewBinder<T> {

    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        target.tabTextColors = finder.getContext(source).resources.getColorStateList(R.color.selector_view_pager_tab_text_color)
    }

    /**
     * Nothing to release, because only a color list was assigned.
     */
    override fun unbind(target: T) {

    }
}
