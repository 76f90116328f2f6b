/*
 * Describes a stepped run of Instant values from start towards endInclusive. It iterates by
 * passing first, the computed last and step to InstantProgressionIterator, and fromClosedRange
 * only forwards to the constructor.
 */
package com.github.torrerix.kodatimes.ranges

import org.joda.time.Duration
import org.joda.time.Instant

open class InstantProgression(
    start: Instant,
    endInclusive: Instant,
    step: Duration)
    : JodaTimeProgression<Instant>(start, endInclusive, step), Iterable<Instant> {

    /**
     * getProgressionLastElement derives last from start, endInclusive and step, and the iterator
     * stops there.
     */
    override val last: Instant = getProgressionLastElement(start, endInclusive, step)

    override fun iterator(): Iterator<Instant>
            = InstantProgressionIterator(first, last, step)

    companion object {

        @JvmStatic
        fun fromClosedRange(
            rangeStart: Instant,
            rangeEnd: Instant,
            step: Duration)
                : InstantProgression {
            return InstantProgression(rangeStart, rangeEnd, step)
        }
    }
}
