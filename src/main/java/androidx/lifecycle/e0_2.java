package androidx.lifecycle;

import android.os.Looper;

/** Live data the view models publish through f: set on the main thread, posted from others. */
public class e0_2<T> extends MutableLiveData<T> {
    public final void f(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
