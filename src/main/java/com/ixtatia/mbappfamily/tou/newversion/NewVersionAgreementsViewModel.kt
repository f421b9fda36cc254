package com.ixtatia.mbappfamily.tou.newversion

import androidx.lifecycle.ViewModel

/**
 * The model of [NewVersionAgreementsActivity]; the agreements themselves are the pick fragment's
 * ([NewVersionAgreementsPickViewModel]).
 */
internal class NewVersionAgreementsViewModel : ViewModel()
