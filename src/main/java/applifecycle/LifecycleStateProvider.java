package applifecycle;

/** A screen that reports its LifecycleState, so an ad helper can tell whether it is in front. */
public interface LifecycleStateProvider {
    LifecycleState getLifecycleState();
}
