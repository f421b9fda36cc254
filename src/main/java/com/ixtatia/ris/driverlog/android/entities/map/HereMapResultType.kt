/*
 * Ties two result kinds to their type strings; getType looks a string up in reverse and returns
 * null for unknown or null input.
 */
package com.ixtatia.ris.driverlog.android.entities.map

enum class HereMapResultType(val type: String) {
  PLACE(type = "urn:nlp-types:place"),
  SEARCH(type = "urn:nlp-types:search");

  companion object {
    fun getType(type: String?): HereMapResultType? {
      return when (type) {
        PLACE.type -> PLACE
        SEARCH.type -> SEARCH
        else -> null
      }
    }
  }
}
