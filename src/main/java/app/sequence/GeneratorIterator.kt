/*
 * Iterates lazily over values from a GeneratorSequence, where getInitialValue gives the first
 * value, getNextValue derives each later one from the previous, and the first null ends it.
 * hasNext and next share a state flag, so each value is computed once.
 */
package app.sequence

class GeneratorIterator(private val sequence: GeneratorSequence):
        Iterator<Any> {

    private var nextValue:Any? = null
    private var state = -2 /* -2 - first item not computed, -1 - next item not computed, 0 - done, 1 - item ready */

    fun computeNext() {
        nextValue = if(state == -2) sequence.getInitialValue() else sequence.getNextValue(nextValue!!)
        state = if(nextValue == null) 0 else 1
    }

    override fun hasNext() = if(state < 0) {
        computeNext()
        state == 1
    } else state == 1

    /**
     * After computeNext the state is 0 or 1, so the recursive call either throws or returns the
     * value.
     */
    override fun next(): Any = if(state < 0) {
        computeNext()
        next()
    } else {
        if(state == 0) {
            throw NoSuchElementException()
        } else {
            state = -1
            nextValue as Any
        }
    }
}
