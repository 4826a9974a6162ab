/*
 * Pairs the home screen's view and presenter with the shared base contract types.
 */
package com.milatro.app.ui.home.menu

import com.milatro.app.ui.common.BasePresenter
import com.milatro.app.ui.common.BaseView

interface HomeContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>

}
