/*
 * Feeds camera motion samples from a metadata track to a CameraMotionListener. handleMessage with
 * type 8 installs the listener, and onStreamChanged stores the stream offset. render then reads
 * buffers ahead of the playback position, turns each 16-byte payload into three floats with
 * parseAngularVelocity, and reports them with the offset subtracted. onPositionReset and রঢ() both
 * tell the listener to reset.
 */
package app.camera;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.u99du9ee_2;

import java.nio.ByteBuffer;

/**
 * Renders camera motion from video metadata tracks.
 */
public final class CameraMotionRenderer extends BaseRenderer {

  private final DecoderInputBuffer buffer;
  private final ParsableByteArray scratch;

  private long lastTimestampUs;

  @Nullable
  private CameraMotionListener listener;
  private long streamOffsetUs;

  public CameraMotionRenderer() {
    // Track type of camera motion.
    super(6);
    buffer = new DecoderInputBuffer(1);
    scratch = new ParsableByteArray();
  }

  @Override
  public String getName() {
    return "CameraMotionRenderer";
  }

  @Override
  public int supportsFormat(Format format) {
    return RendererCapabilities.create(
        "application/x-camera-motion".equals(format.ফ)
            ? 4
            : 0);
  }

  @Override
  protected void onPositionReset(long positionUs, boolean joining) {
    // Long.MIN_VALUE makes the read-ahead test in render pass again, so reading resumes from the
    // new position.
    lastTimestampUs = Long.MIN_VALUE;
    resetListener();
  }

  @Override
  protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    streamOffsetUs = offsetUs;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    float[] sample;
    // Reads ahead up to 100,000 µs: at positionUs 2,000,000 the loop keeps going until it has read
    // a buffer stamped 2,100,000 or later.
    while (!খ() && lastTimestampUs < positionUs + 100000) {
      buffer.দ();
      // -4 means a buffer was read.
      if (readSource(getFormatHolder(), buffer, 0)
          != -4
          || buffer.গ()) {
        return;
      }
      // The timestamp advances even when no listener is set, so those samples are consumed and
      // dropped.
      lastTimestampUs = buffer.timeUs;
      if (listener != null && !buffer.শ()) {
        buffer.র();
        sample = parseAngularVelocity(u99du9ee_2.শ(buffer.ল));
        if (sample != null) {
          // A buffer time of 5,300,000 µs with a stream offset of 5,000,000 reaches the listener
          // as 300,000.
          u99du9ee_2.শ(listener)
              .onMotionSample(lastTimestampUs - streamOffsetUs, sample);
        }
      }
    }
  }

  @Override
  public void handleMessage(int messageType, @Nullable Object message)
      throws ExoPlaybackException {
    // Message type that carries the camera motion listener.
    if (messageType == 8) {
      listener = (CameraMotionListener) message;
    } else {
      super.handleMessage(messageType, message);
    }
  }

@Override
protected void রঢ() {
    resetListener();
  }

  @Override
  public boolean isEnded() {
    return খ();
  }

  @Override
  public boolean isReady() {
    return true;
  }

  // Internal methods.

  @Nullable
  private float[] parseAngularVelocity(ByteBuffer buffer) {
    // Any other size yields null, and render then skips that sample without calling the listener.
    if (buffer.remaining() != 16) {
      return null;
    }
    scratch.reset(buffer.array(), buffer.limit());
    scratch.জ১(4 + buffer.arrayOffset());
    float[] angularVelocity = new float[3];
    for (int i = 0; i < 3; i++) {
      angularVelocity[i] = Float.intBitsToFloat(scratch.ক());
    }
    return angularVelocity;
  }

  private void resetListener() {
    if (listener != null) {
      listener.onReset();
    }
  }
}
