package com.milatro.app.mvp.base

/**
 * What every MVP view shows while its presenter loads: progress, a failure, or a message.
 */
interface BaseView {

    fun showLoading()

    fun showError(throwable: Throwable)

    /**
     * A null message shows the view's general error text.
     */
    fun showErrorMessage(message: String? = null)
}
