package com.melnoren.android.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.adapters.InsightsFragmentAdapter

class InsightsViewPager : ViewPager {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var parentActivity: AppCompatActivity
    private var adapter: InsightsFragmentAdapter? = null

    /**
     * Must be called before the pager is used, because the adapter is only set here. Injection
     * runs first and needs the view's context to be an Activity whose application is
     * MelnoRenApp, or the cast throws.
     */
    fun init(parentActivity: AppCompatActivity) {
        (context as Activity).application.let { it as MelnoRenApp }.managerComponent.inject(this)

        this.parentActivity = parentActivity
        initializeFragments()
    }

    private fun initializeFragments() {
        val adapter = InsightsFragmentAdapter(parentActivity)
        setAdapter(adapter)
        this.adapter = adapter
    }
}
