package com.milatro.app.ui.splash

import com.milatro.app.activity.BaseActivity

/**
 * The base of the launcher activity: a BaseActivity that loads the remote config before it goes on.
 */
abstract class BuildConfigActivity : BaseActivity()
