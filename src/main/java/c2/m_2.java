package c2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A navigator's state (library leftover): the entries f in transition. */
public final class m_2 {
    public final MutableStateFlow<Set<j_2>> f = StateFlowKt.MutableStateFlow(SetsKt.<j_2>emptySet());

    /** The entry's transition is complete. */
    public final void c(j_2 entry) {
        f.setValue(SetsKt.minus(f.getValue(), entry));
    }
}
