/*
 * Puts a developer panel over an activity's content. On the first global layout it moves every
 * child of the content view into a DoubleFingerDragLayout, adds that layout and then the panel
 * back, and moves the panel down by the content height so it starts out of sight. Two-finger drags
 * slide the panel up into view or down out of it, but only in the alpha build type, while the
 * close button hides it in any build. The panel lists feature flags from FeatureFlippingRepository
 * with switches that save to preferences.
 */
package com.selvidex.mobile.travel.scenes.developer

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.BuildConfig
import com.selvidex.mobile.travel.R

class DeveloperPanel(attachedActivity: Activity) : DoubleFingerDragLayout.OnDoubleFingerDragListener {
  /**
   * The activity's content frame, which ends up holding the drag layout and the panel.
   */
  private val rootViewGroup: ViewGroup = attachedActivity.findViewById(android.R.id.content)
  /**
   * Inflated with the content view as parent for layout params but not attached, because the panel
   * is added only after layout.
   */
  private val panelView: View = (attachedActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    .inflate(R.layout.activity_developer_panel, rootViewGroup, false)
  private val repository: FeatureFlippingRepository
  private val dragLayout: DoubleFingerDragLayout
  private val enabled: Boolean

  init {
    val recyclerView = panelView.findViewById<RecyclerView>(R.id.recycler_view_developer_panel)
    panelView
      .findViewById<View>(R.id.close_developer_panel)
      .setOnClickListener {
        // Hiding only moves the panel off screen by the container height; it stays attached.
        panelView.translationY = rootViewGroup.height.toFloat()
      }
    repository = FeatureFlippingRepository(attachedActivity)
    setupRecyclerView(attachedActivity, recyclerView)
    dragLayout = DoubleFingerDragLayout(attachedActivity)
    // Waiting for layout means the content view already has its children and its final height when
    // they are moved.
    val globalLayoutListener = GlobalLayoutListener(attachedActivity)
    attachedActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    // Assigned last, so the drag callbacks read a value set once per panel.
    enabled = isAlphaBuild()
  }

  private fun setupRecyclerView(activity: Activity, view: RecyclerView) {
    val features = repository.getFeatures()
    // The adapter gets its own repository instance; it reads the same preferences file as the one
    // that built the list.
    val adapter = FeatureListAdapter(
      FeatureFlippingRepository(activity), features
    )
    view.layoutManager = LinearLayoutManager(activity)
    view.adapter = adapter
  }

  /**
   * Only the exact build type name "alpha" enables dragging; every other build type returns false.
   */
  private fun isAlphaBuild(): Boolean {
    return when (BuildConfig.BUILD_TYPE) {
      "alpha" -> true
      else -> false
    }
  }

  override fun onDoubleFingerDragDown() {
    if (enabled) {
      panelView.translationY = rootViewGroup.height.toFloat()
    }
  }

  override fun onDoubleFingerDragUp() {
    if (enabled) {
      panelView.translationY = 0f
    }
  }

  private inner class GlobalLayoutListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      // Removed before doing any work so the children are moved only once; a later layout pass
      // would otherwise wrap them again.
      activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
      dragLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      // Bounds are set directly from the content view, since the drag layout has not been laid out
      // yet.
      dragLayout.left = rootViewGroup.left
      dragLayout.top = rootViewGroup.top
      dragLayout.right = rootViewGroup.right
      dragLayout.bottom = rootViewGroup.bottom
      dragLayout.invalidate()
      dragLayout.setBackgroundColor(rootViewGroup.resources.getColor(android.R.color.transparent))
      dragLayout.setOnDoubleFingerDragGesture(this@DeveloperPanel)
      // Each removal shifts the remaining children down, so the first child is always the next to move
      for (i in 0 until rootViewGroup.childCount) {
        val view = rootViewGroup.getChildAt(0)
        rootViewGroup.removeView(view)
        dragLayout.addView(view)
      }
      // Adding the panel after the drag layout makes it draw on top of the app's content.
      rootViewGroup.addView(dragLayout)
      rootViewGroup.addView(panelView)
      // The height is known here because layout has run, so the panel starts exactly below the
      // visible area.
      panelView.translationY = rootViewGroup.height.toFloat()
    }
  }
}
