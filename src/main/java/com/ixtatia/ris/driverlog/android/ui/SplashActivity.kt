/*
 * Extends the shared splash screen to forward navigation events to a navigation handler and to
 * whiten the window background when an offline warning fires. It also reports the physical screen
 * diagonal and resolution to the view model. Any exception while measuring the screen skips that
 * tracking silently.
 */
package com.ixtatia.ris.driverlog.android.ui

import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import androidx.lifecycle.Observer
import com.ixtatia.mbappfamily.databinding.ActivitySplashBinding
import com.ixtatia.mbappfamily.splash.MBSplashActivity
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.presentation.splash.SplashViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.pow
import kotlin.math.sqrt

class SplashActivity : MBSplashActivity() {

    private val splashViewModel by viewModel<SplashViewModel>()
    /**
     * The handler is built with this activity and a null second parameter, and it receives each
     * screen emitted by the navigation event.
     */
    private val navigationHandler: NavigationHandler by inject { parametersOf(this, null) }

    override fun onBindingCreated(binding: ActivitySplashBinding) {
        super.onBindingCreated(binding)

        (viewModel as com.ixtatia.mbappfamily.splash.SplashViewModel).showOfflineWarningEvent
            .observe(this, Observer { if (it == true) window?.decorView?.setBackgroundResource(R.color.mb_white) })

        splashViewModel.navigationEvent.observe(this, Observer { screen ->
            navigationHandler.navigateTo(screen)
        })

        try {
            val wm = windowManager
            val display = wm?.defaultDisplay

            val displayMetrics = DisplayMetrics()
            // A null display makes the reflective call below throw, and the catch absorbs that.
            display?.getMetrics(displayMetrics)
            val realpoint = Point()

            // real display size is read via reflection
            Display::class.java.getMethod("getRealSize", Point::class.java)
                .invoke(display, realpoint)
            val realSizeX: Int = realpoint.x
            val realSizeY: Int = realpoint.y
            // Width and height in inches are pixels divided by dpi on each axis, and the diagonal
            // is their hypotenuse. For example, 1080 px at 432 xdpi gives 2.5 in and 1920 px at
            // 384 ydpi gives 5 in, for about 5.59 in.
            val diagonalPixels: Double = sqrt(
                (realSizeX.toDouble() / displayMetrics.xdpi.toDouble()).pow(2.0) + (realSizeY.toDouble() / displayMetrics.ydpi.toDouble()).pow(
                    2.0
                )
            )

            val screenSize = getString(R.string.placeholder_screen_ratio, diagonalPixels)
            // Height is passed before width to the resolution format.
            val resolution = getString(R.string.placeholder_screen_resolution, realSizeY, realSizeX)

            splashViewModel.trackScreenParams(
                screenInches = screenSize,
                screenResolution = resolution,
            )
        }
        catch (ex: Exception){
            //ignore failures while reading the screen parameters
        }
    }

    override fun onFinishSplashScreen() {
        splashViewModel.onFinishSplashScreen()
    }
}
