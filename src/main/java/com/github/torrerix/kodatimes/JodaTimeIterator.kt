/*
 * Gives Joda-Time iterators a single element source: subclasses implement nextJodaTime, and the
 * final next forwards to it.
 */
package com.github.torrerix.kodatimes

import org.joda.time.ReadableInstant

abstract class JodaTimeIterator<T : ReadableInstant>
    : Iterator<T> {

    final override fun next(): T = nextJodaTime()

    abstract fun nextJodaTime(): T

}
