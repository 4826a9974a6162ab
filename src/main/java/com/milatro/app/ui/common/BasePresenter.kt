/*
 * Generic presenter contract: attach receives a view of type V, and detach takes no argument.
 */
package com.milatro.app.ui.common

interface BasePresenter<V : BaseView?> {
    fun attach(view: V)

    fun detach()
}
