// What the kotlin-android-extensions plugin generated for layout/list_item_feature_flipping_developer_panel.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.list_item_feature_flipping_developer_panel.view

import com.selvidex.mobile.travel.R

val android.view.View.featureNameLabel: android.widget.TextView
    get() = findViewById(R.id.featureNameLabel)

/**
 * Typed as CompoundButton, so any checkable widget with this id fits, such as a Switch or a
 * CheckBox. Callers use isChecked and setOnCheckedChangeListener from that class.
 */
val android.view.View.featureSwitch: android.widget.CompoundButton
    get() = findViewById(R.id.featureSwitch)
