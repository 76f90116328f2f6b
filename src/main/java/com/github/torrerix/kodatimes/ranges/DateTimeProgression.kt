/*
 * Describes a stepped run of DateTime values from start towards endInclusive. It iterates by
 * passing first, the computed last and step to DateTimeProgressionIterator, and fromClosedRange
 * only forwards to the constructor.
 */
package com.github.torrerix.kodatimes.ranges

import org.joda.time.DateTime
import org.joda.time.Duration

open class DateTimeProgression(
    start: DateTime,
    endInclusive: DateTime,
    step: Duration)
    : JodaTimeProgression<DateTime>(start, endInclusive, step), Iterable<DateTime> {

    /**
     * getProgressionLastElement derives last from start, endInclusive and step, and the iterator
     * stops there.
     */
    override val last: DateTime = getProgressionLastElement(start, endInclusive, step)

    override fun iterator(): Iterator<DateTime>
        = DateTimeProgressionIterator(first, last, step)

    companion object {

        @JvmStatic
        fun fromClosedRange(rangeStart: DateTime,
                            rangeEnd: DateTime,
                            step: Duration): DateTimeProgression {

            return DateTimeProgression(rangeStart, rangeEnd, step)
        }
    }
}
