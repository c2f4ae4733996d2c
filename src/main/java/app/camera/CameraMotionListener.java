package app.camera;

/**
 * Listener of camera motion data inside media.
 */
public interface CameraMotionListener {

  /**
   * Called when a new camera motion is available.
   *
   * @param timeUs             Timestamp of the camera motion, relative to the stream offset.
   * @param referenceRotationRadians The three float values read from the camera motion sample.
   */
  void onMotionSample(long timeUs, float[] referenceRotationRadians);

  /** Called when the camera motion is reset. */
  void onReset();
}
