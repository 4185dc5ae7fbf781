/*
 * Declares three image-recognition calls with one shape. Each takes a lifecycle owner, an image
 * path and a callback for the result.
 */
package app.recognition;

import androidx.lifecycle.LifecycleOwner;

import callback.RecognitionCallback;

public interface RecognitionApi {
    void identifyAnimal(LifecycleOwner owner, String imagePath, RecognitionCallback callback);
    void identifyCar(LifecycleOwner owner, String imagePath, RecognitionCallback callback);
    void identifyPlant(LifecycleOwner owner, String imagePath, RecognitionCallback callback);
}
