/*
 * Detects a vertical drag made with two fingers on a LinearLayout. dispatchTouchEvent feeds every
 * event to handlePointerEvent before normal dispatch; that method records the Y of pointer index 1
 * and, when a finger lifts, compares the two positions to call the listener. A fired drag sets
 * dragTriggered, which onInterceptTouchEvent reads once and clears.
 */
package com.selvidex.mobile.travel.scenes.developer;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class DoubleFingerDragLayout extends LinearLayout {

  private boolean dragTriggered = false;
  /**
   * Static, so both positions are shared by every instance of this layout.
   */
  private static int firstPointerY = 0;
  private static int secondPointerY = 0;
  private OnDoubleFingerDragListener listener;

  public DoubleFingerDragLayout(@NonNull Context context) {
    super(context);
  }

  // Tracks the vertical travel of the second finger; a travel of more than 100 px fires the listener.
  private void handlePointerEvent(MotionEvent event) {
    if (event.getPointerCount() == 2) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_POINTER_DOWN:
          firstPointerY = (int) event.getY(1);
          // A finger lifted without moving has travelled nothing.
          secondPointerY = firstPointerY;
          break;
        case MotionEvent.ACTION_POINTER_UP:
          int distance;
          if (listener != null) {
            // Y grows downward: a finger put down at 500 that last moved to 350 gives -150, a drag
            // up; exactly 100 or -100 fires nothing.
            distance = secondPointerY - firstPointerY;
            if (distance < -100) {
              listener.onDoubleFingerDragUp();
              dragTriggered = true;
            } else if (distance > 100) {
              listener.onDoubleFingerDragDown();
              dragTriggered = true;
            }
          }
          secondPointerY = 0;
          break;
        case MotionEvent.ACTION_DOWN:
          firstPointerY = (int) event.getY(1);
          break;
        case MotionEvent.ACTION_MOVE:
          secondPointerY = (int) event.getY(1);
          break;
      }
    } else {
      // Any count other than two, such as one finger or three, drops the tracked positions.
      firstPointerY = 0;
      secondPointerY = 0;
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    handlePointerEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  // Takes the touch stream away from the children once a drag gesture has fired.
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (dragTriggered) {
      dragTriggered = false;
      return true;
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Consumes every event that reaches the layout itself, so it keeps getting the gesture when no
    // child takes it.
    return true;
  }

  public void setOnDoubleFingerDragGesture(OnDoubleFingerDragListener listener) {
    this.listener = listener;
  }

  public interface OnDoubleFingerDragListener {
    void onDoubleFingerDragUp();

    void onDoubleFingerDragDown();
  }
}
