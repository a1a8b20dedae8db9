package events;

/** Posted sticky on the greenrobot EventBus each time the purchases are loaded or updated. */
public final class PurchasesLoadedEvent {
}
