/*
 * A single callback that implementers supply to react to a retry click.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

interface ErrorScreenInteractions {
  fun onRetryClicked()
}
