package com.ixtatia.mbappfamily.tou.force

/**
 * The host of the forced LDSSO agreements: it holds the fragment's [ForceLdssoTrigger] while the
 * fragment is attached and hears how the user answered.
 */
interface ForceLdssoCallback {
    fun onAttachTrigger(trigger: ForceLdssoTrigger)
    fun onDetachTrigger(trigger: ForceLdssoTrigger)
    fun onLdssoAccepted()
    fun onShowLogin()
    fun onHideToolbar()
}
