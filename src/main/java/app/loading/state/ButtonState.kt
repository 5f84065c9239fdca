/*
 * Declares nine states in a fixed order, from BEFORE_DRAW to STOPPED, and each constant's ordinal
 * follows that order.
 */
package app.loading.state

/**
 * The states ButtonStateMachine moves a loading button through.
 */
enum class ButtonState {
    BEFORE_DRAW,
    IDLE,
    WAITING_PROGRESS,
    MORPHING,
    PROGRESS,
    WAITING_DONE,
    DONE,
    WAITING_TO_STOP,
    STOPPED
}
