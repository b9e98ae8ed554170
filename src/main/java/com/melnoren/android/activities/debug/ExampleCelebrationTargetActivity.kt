/*
 * Shows the example celebration target layout, with no other behaviour.
 */
package com.melnoren.android.activities.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melnoren.android.R

class ExampleCelebrationTargetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_example_celebration_target)
    }
}
