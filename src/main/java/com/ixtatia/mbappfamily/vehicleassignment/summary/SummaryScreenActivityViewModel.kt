package com.ixtatia.mbappfamily.vehicleassignment.summary

import androidx.lifecycle.ViewModel

/**
 * Model of the summary's host screen; the summary keeps its own model.
 */
class SummaryScreenActivityViewModel : ViewModel()
