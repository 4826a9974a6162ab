/*
 * Six internet states; @Keep stops code shrinking from removing or renaming them.
 */
package com.milatro.app.ui.home.internet

import androidx.annotation.Keep

@Keep
enum class InternetStatus {
    NOT_ON_SHIP,
    NO_TARIFF,
    TARIFF_STARTED,
    TARIFF_PAUSED,
    CONFLICT,
    FINISHED
}
