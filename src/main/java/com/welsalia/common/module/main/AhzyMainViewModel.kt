package com.welsalia.common.module.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The main screen's view model; the screen keeps no state in it yet. */
open class AhzyMainViewModel(application: Application) : AndroidViewModel(application)
