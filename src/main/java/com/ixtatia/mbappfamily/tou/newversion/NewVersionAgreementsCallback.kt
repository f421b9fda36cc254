/*
 * Events that fragments send to the hosting agreements activity.
 */
package com.ixtatia.mbappfamily.tou.newversion

interface NewVersionAgreementsCallback {
    fun onNewVersionFinished()
    fun onNewVersionAgreementsShown()
    fun onLegalShown()
}
