package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

/**
 * The JSON "mpiBookingList" section. Nothing reads its entries, so Gson binds no field of it.
 */
class MpiBookingList
