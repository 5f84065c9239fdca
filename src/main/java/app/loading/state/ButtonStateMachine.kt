/*
 * Keeps a ButtonState for loadingView and routes click, draw and redraw events to calls on that
 * view by state. The state starts at BEFORE_DRAW and only this class sets it. reset, startLoading
 * and morphToLoading switch it directly, and advance moves it forward. A click before the first
 * draw is deferred: onClick sets WAITING_PROGRESS, and draw then calls d(), the same call a click
 * in IDLE makes.
 */
package app.loading.state

import android.graphics.Canvas
import android.os.Handler
import br.com.simplepass.loadingbutton.customViews.a_2

class ButtonStateMachine(private val loadingView: a_2) {

    //---------------------------------------
    //              PROPERTIES
    //---------------------------------------

    var state = ButtonState.BEFORE_DRAW
        /**
         * Other classes can read the state but only change it through these methods.
         */
        private set

    //---------------------------------------
    //               METHODS
    //---------------------------------------

    fun reset() {
        loadingView.isClickable = true
        loadingView.e()
        this.state = ButtonState.IDLE
    }

    /**
     * Unlike morphToLoading, only disables clicks here and makes no other call on the view.
     */
    fun startLoading() {
        loadingView.isClickable = false
        this.state = ButtonState.MORPHING
    }

    fun morphToLoading() {
        loadingView.c()
        loadingView.isClickable = false
        loadingView.setCompoundDrawables(null, null, null, null)
        this.state = ButtonState.MORPHING
    }

    /**
     * A pending stop or done is completed; every other state, IDLE and DONE included, moves to
     * PROGRESS.
     */
    fun advance() {
        this.state = when (this.state) {
            ButtonState.WAITING_TO_STOP -> ButtonState.STOPPED
            ButtonState.WAITING_DONE -> {
                // Handler() binds to the calling thread's Looper, so b() runs on that thread about
                // 50 ms later, after the state is already DONE.
                Handler().postDelayed({ this.loadingView.b() }, 50L)
                ButtonState.DONE
            }
            else -> ButtonState.PROGRESS
        }
    }

    /**
     * PROGRESS and MORPHING each make one extra call before f(); states not listed trigger
     * nothing.
     */
    fun redraw() {
        when (this.state) {
            ButtonState.PROGRESS -> {
                loadingView.a()
                loadingView.f()
            }
            ButtonState.MORPHING -> {
                loadingView.h()
                loadingView.f()
            }
            ButtonState.DONE,
            ButtonState.STOPPED,
            ButtonState.WAITING_DONE -> loadingView.f()

            else -> {
            }
        }
    }

    /**
     * Only BEFORE_DRAW and IDLE react; clicks in any other state are ignored.
     */
    fun onClick() {
        when (this.state) {
            ButtonState.BEFORE_DRAW -> this.state = ButtonState.WAITING_PROGRESS
            ButtonState.IDLE -> loadingView.d()
            else -> {
            }
        }
    }

    fun draw(canvas: Canvas) {
        if (this.state == ButtonState.BEFORE_DRAW) {
            this.state = ButtonState.IDLE
            // The first draw moves the button out of BEFORE_DRAW
            this.loadingView.g()
        }

        // Runs after the BEFORE_DRAW check, so on the first draw the state is already IDLE and no
        // branch matches.
        when (this.state) {
            ButtonState.DONE -> this.loadingView.a(canvas)
            ButtonState.PROGRESS -> this.loadingView.b(canvas)
            // Repeats on every draw while the state stays WAITING_PROGRESS, since nothing in this
            // method changes it.
            ButtonState.WAITING_PROGRESS -> this.loadingView.d()
            else -> {
            }
        }
    }

}
