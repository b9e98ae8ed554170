/*
 * Keeps a timestamp and optional name for each key, lowercasing and trimming keys on both get and
 * set, so " Cafe" and "cafe" share one entry.
 */
package com.melnoren.android.flux.suggestions

import org.joda.time.DateTime

class TrackingSuggestionMap {
  private val data = mutableMapOf<String, Pair<DateTime, String?>>()

  operator fun get(key: String) = data[key.normalized]

  operator fun set(key: String, value: Pair<DateTime, String?>) {
    data[key.normalized] = value
  }

  fun clear() {
    data.clear()
  }

  private val String.normalized
    get() = toLowerCase().trim()
}
