/*
 * Text header plus an icon drawable id, default 0, settable only inside this class.
 */
package com.milatro.app.ui.common.header

import androidx.annotation.DrawableRes

class BenefitHeaderModel : TextHeaderModel() {
    @DrawableRes
    var iconRes: Int = 0
        private set
}
