package documentfile;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

/**
 * Utility class for closing a given resource.
 */
public abstract class ResourceCloser {

  /**
   * Closes a given resource.
   *
   * <p>If the resource is an {@link AutoCloseable}, {@link AutoCloseable#close()} is called and any
   * exception is thrown as is.
   *
   * <p>If the resource is an {@link TypedArray}, {@link TypedArray#recycle()} is called.
   *
   * <p>If the resource is a {@link MediaMetadataRetriever}, {@link MediaMetadataRetriever#release()}
   * is called.
   *
   * <p>If the resource is an {@link ExecutorService}, {@link ExecutorService#shutdown()} is called
   * in a non-disruptive way: it waits for the executor to terminate by regularly invoking {@link
   * ExecutorService#awaitTermination}. If the current thread is interrupted, it will couple with
   * {@link ExecutorService#shutdownNow} to immediately cancel all tasks, then continue to wait for
   * the executor to terminate. The interrupt flag is reset before the method returns
   *
   * @param r an object that should be closed
   * @throws IllegalArgumentException If the resource type is not supported
   */
  public static void close(Object r) {
    // Checks run in this order and the first match wins. An object that is both AutoCloseable and
    // one of the later types is only handled through close().
    try {
      if (r instanceof AutoCloseable) {
        ((AutoCloseable) r).close();
        return;
      }
      if (r instanceof ExecutorService) {
        ExecutorCloser.close((ExecutorService) r);
        return;
      }
      if (r instanceof TypedArray) {
        ((TypedArray) r).recycle();
        return;
      }
      if (r instanceof MediaMetadataRetriever) {
        ((MediaMetadataRetriever) r).release();
        return;
      }
      // Unsupported types end here, including null. The IllegalArgumentException passes through
      // the catch unchanged.
      IllegalArgumentThrower.throwIllegalArgument(r);
    } catch (Throwable t) {
      // rethrow never returns. Writing throw here only satisfies the compiler, and checked
      // exceptions leave without being declared.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
