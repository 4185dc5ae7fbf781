package callback;

/**
 * Told the outcome of a recognition or segmentation request: success, message and result.
 */
public interface RecognitionCallback<T> {
    void onResult(boolean success, String msg, T result);
}
