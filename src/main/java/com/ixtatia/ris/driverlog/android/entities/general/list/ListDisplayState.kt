/*
 * A closed set of list states: a wrapped IndividualListState, an Error with a Network or Api
 * reason, NoResults, or Results.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

sealed class ListDisplayState {
  class Individual(val state: IndividualListState): ListDisplayState()
  data class Error(val reason: Reason): ListDisplayState() {
    sealed class Reason {
      object Network : Reason()
      object Api : Reason()
    }
  }
  object NoResults : ListDisplayState()
  object Results : ListDisplayState()
}
