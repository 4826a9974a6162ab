package com.milatro.app.elronex

interface PushWrapper {
    /**
     * Initializes the Push-Wrapper if notifications are enabled and subscribes the device.
     * Initialization only happens once, so it is safe to call this repeatedly.
     */
    fun initialize()

    /**
     * Banners stay off after initialize until this is called.
     */
    fun enableBanners()
}
