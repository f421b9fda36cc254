/*
 * Reads the reset flag from the feature service on every access, so a changed toggle takes effect
 * the next time it is read.
 */
package com.ixtatia.mbappfamily.pin.interactor

import com.ixtatia.mbappfamily.featuretoggling.FLAG_SHOW_RESET_PIN_BUTTON
import com.ixtatia.mbappfamily.featuretoggling.FeatureService

class UserPinFeatureInteractorImpl(private val featureService: FeatureService) : UserPinFeatureInteractor {

    override val resetPinAvailable: Boolean
        get() = featureService.isToggleEnabled(FLAG_SHOW_RESET_PIN_BUTTON)
}
