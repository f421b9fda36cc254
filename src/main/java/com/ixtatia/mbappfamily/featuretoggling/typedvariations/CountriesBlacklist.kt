/*
 * Holds a list of country strings, which is empty when none is given.
 */
package com.ixtatia.mbappfamily.featuretoggling.typedvariations

data class CountriesBlacklist(val countries: List<String> = emptyList())
