/*
 * Lets code on any thread update live data. setValue notifies observers at once on the main
 * thread, while postValue queues the value for the main thread. Several posts made before that
 * queue runs deliver only the last value.
 */
package app.core;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** Live data the view models publish through publish(): set on the main thread, posted from others. */
public class PublishingLiveData<T> extends MutableLiveData<T> {
    public final void publish(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
