package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mblegal.common.ToasUserAgreement

/**
 * Whether the user accepted the document already.
 */
fun ToasUserAgreement.isAccepted(): Boolean = accepted
