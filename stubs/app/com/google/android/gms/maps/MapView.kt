// Stand-in for Google Maps' MapView (play-services-maps draws and calls back only through Google Play
// services, which cannot run here). A plain view: it draws no tiles; getMapAsync hands back a map that
// keeps its markers, camera and click listener, and a tap on the view reaches that listener.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val map = GoogleMap()

    init {
        setOnClickListener { map.click() }
    }

    /**
     * Calls back at once here, while Google Maps calls back later.
     */
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
}
