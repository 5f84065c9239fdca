// Stand-in for the loading-button library's button (not served by any registry reachable here), under
// the name the app's files use: a button that morphs into a round progress indicator and back. Its
// states are driven by the project's own app.loading.state.ButtonStateMachine; its background must be
// a shape or a colour (app.loading.drawable.GradientDrawableHelper).
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.loading.drawable.GradientDrawableHelper
import app.loading.state.ButtonStateMachine

class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs), a_2 {

    private val stateMachine = ButtonStateMachine(this)
    private val initialText: CharSequence = text
    private var initialCorner = 0f
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    private fun shape(): GradientDrawable =
        GradientDrawableHelper.toGradientDrawable(background).also { if (it !== background) background = it }

    fun setInitialCorner(radius: Float) {
        initialCorner = radius
        shape().cornerRadius = radius
    }

    /** Starts the progress (at the first draw, when the button has not been drawn yet). */
    fun i() = stateMachine.onClick()

    override fun a() = stateMachine.reset()

    override fun a(canvas: Canvas) {}

    override fun b() {}

    override fun b(canvas: Canvas) {
        progressPaint.color = currentTextColor
        val inset = progressPaint.strokeWidth + height / 4f
        // Draws a fixed arc of 270 degrees, inset from the edges, and redraws it only when
        // invalidated; the library's own progress indicator spins as an animation.
        canvas.drawArc(inset, inset, width - inset, height - inset, 0f, 270f, false, progressPaint)
    }

    override fun c() {
        text = ""
        shape().cornerRadius = height / 2f
    }

    override fun d() {
        stateMachine.morphToLoading()
        stateMachine.advance()
        invalidate()
    }

    override fun e() {
        text = initialText
        shape().cornerRadius = initialCorner
        invalidate()
    }

    override fun f() = invalidate()

    override fun g() {}

    override fun h() {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stateMachine.draw(canvas)
    }
}
