// Stand-in for the loading-button library (not served by any registry reachable here), under the name
// the app's files use: what app.loading.state.ButtonStateMachine asks of the button it drives.
package br.com.simplepass.loadingbutton.customViews;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface a_2 {
    boolean isClickable();

    void setClickable(boolean clickable);

    void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom);

    /** Back to the idle state. */
    void a();

    /** Draws the done mark. */
    void a(Canvas canvas);

    /** Shows the button's done state. */
    void b();

    /** Draws the progress indicator. */
    void b(Canvas canvas);

    /** Starts the morph towards the progress shape. */
    void c();

    /** Starts loading. */
    void d();

    /** Back to the initial shape and text. */
    void e();

    /** Asks for a new draw. */
    void f();

    /** Keeps the initial shape and text, at the first draw. */
    void g();

    /** Goes on with the morph. */
    void h();
}
