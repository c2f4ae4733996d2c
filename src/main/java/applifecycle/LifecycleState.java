package applifecycle;

/** Whether a screen is in the foreground (resumed) or the background (paused). */
public enum LifecycleState {
    FOREGROUND, BACKGROUND
}
