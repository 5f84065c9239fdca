/*
 * Lists the features given to it in their fixed order, one row per feature with a label and a
 * switch. Rows ignore the Feature's enable value; each bind reads the current state from the
 * repository and each toggle writes back through it. This is why a recycled row shows the saved
 * value even though the features list itself never changes.
 */
package com.selvidex.mobile.travel.scenes.developer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.inflate
import kotlinx.android.synthetic.main.list_item_feature_flipping_developer_panel.view.*

class FeatureListAdapter(
  private val featuresFlippingRepository: FeatureFlippingRepository,
  private val features: List<Feature>
) : RecyclerView.Adapter<FeatureListAdapter.FeatureViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
    return FeatureViewHolder(
      parent.context.inflate(R.layout.list_item_feature_flipping_developer_panel, parent, false),
      featuresFlippingRepository
    )
  }

  override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
    // Indexes the list as passed in; toggling a switch does not change this list.
    holder.bind(features[position])
  }

  // The count is fixed at construction.
  override fun getItemCount(): Int = features.size

  class FeatureViewHolder(
    itemView: View,
    private val featuresFlippingRepository: FeatureFlippingRepository
  ) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each switch change is saved to preferences straight away; the Feature passed in stays as it
     * was, so the switch shows the saved value. The earlier row's listener is dropped first.
     */
    fun bind(feature: Feature) {
      itemView.featureNameLabel.setText(feature.entry.labelRes)
      // Without this, setting isChecked below would fire the old listener and save the value under
      // the earlier row's feature.
      itemView.featureSwitch.setOnCheckedChangeListener(null)
      itemView.featureSwitch.isChecked = featuresFlippingRepository.isFeatureEnabled(feature.entry)
      itemView.featureSwitch.setOnCheckedChangeListener { _, isChecked ->
        featuresFlippingRepository.setFeatureEnabled(feature.entry, isChecked)
      }
    }
  }
}
