/*
 * Walks an Instant progression one step at a time until it yields the precomputed last element.
 * hasNext and next hold the cursor between calls.
 */
package com.github.torrerix.kodatimes.ranges

import com.github.torrerix.kodatimes.JodaTimeIterator
import java.util.NoSuchElementException
import org.joda.time.Instant
import org.joda.time.ReadableDuration

class InstantProgressionIterator(first: Instant,
                                 last: Instant,
                                 val step: ReadableDuration) : JodaTimeIterator<Instant>() {

    private val finalElement: Instant = last
    /**
     * A positive step needs first <= last and a zero or negative step needs first >= last;
     * otherwise the iterator is empty from the start.
     */
    private var hasNext: Boolean = if (step.millis > 0) first <= last else first >= last
    /**
     * When empty, the cursor is parked on finalElement so that the first nextJodaTime call throws.
     */
    private var next: Instant = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextJodaTime(): Instant {
        val value = next
        // Iteration ends only when next equals finalElement, so first plus whole steps must land
        // exactly on last, e.g. 0 to 20 ms by 10 ms yields 0, 10, 20.
        if (value == finalElement) {
            if (!hasNext)
                throw NoSuchElementException()

            // The last element is returned once, then hasNext is cleared so that a further call
            // throws.
            hasNext = false
        } else {
            next = next.plus(step)
        }
        return value
    }
}
