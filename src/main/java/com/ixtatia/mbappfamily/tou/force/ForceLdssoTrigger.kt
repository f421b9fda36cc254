package com.ixtatia.mbappfamily.tou.force

/** What the host can ask of the forced LDSSO agreements: the user declines them. */
interface ForceLdssoTrigger {
    fun declineAgreements()
}
