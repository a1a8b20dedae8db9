package signals;

import androidx.core.os.CancellationSignal;

/** The listener a CancellationSignal calls when it is cancelled. */
public interface CancelListener extends CancellationSignal.OnCancelListener {
}
