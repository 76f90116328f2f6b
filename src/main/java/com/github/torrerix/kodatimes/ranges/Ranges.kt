/*
 * Lets the .. operator build a DateTimeRange or InstantRange from two endpoints of the same type.
 */
package com.github.torrerix.kodatimes.ranges

import org.joda.time.DateTime
import org.joda.time.Instant

operator fun DateTime.rangeTo(endInclusive: DateTime): DateTimeRange =
    DateTimeRange(this, endInclusive)

operator fun Instant.rangeTo(endInclusive: Instant): InstantRange =
    InstantRange(this, endInclusive)
