/*
 * Retrofit declaration of the app's remote reads, where every method is a GET whose full address
 * comes from the caller through @Url, so no paths live here. Most calls return an RxJava 1
 * Observable of Response, which lets callers check the HTTP status and error body before using the
 * parsed model. Nothing is sent until the Observable or Single is subscribed. Bodies are parsed by
 * whatever converter the Retrofit instance was built with.
 */
package com.milatro.app.rest

import com.milatro.app.data.DORouteDetail
import com.milatro.app.data.DOShipCruiseInfo
import com.milatro.app.data.DOShipPositions
import com.milatro.app.data.DOTeaser
import com.milatro.app.data.coreinfo.CoreInfo
import com.milatro.app.ui.boardaccount.model.DOBoardAccount
import com.milatro.app.ui.bridge.model.BridgeInfo
import com.milatro.app.ui.cruiseprice.model.DOCruisePrice
import com.milatro.app.ui.fleet.model.DOShipData
import com.milatro.app.ui.fleet.model.Ship
import com.milatro.app.ui.premium.model.DOPremium
import com.milatro.app.ui.virtualtour.model.DOVirtualTour
import com.milatro.app.ui.webcams.model.DOWebcams
import com.milatro.app.ui.webcams.model.DOWebcamsWidget
import scanner.vuforia.core.model.TrackablesData

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import rx.Observable
import rx.Single

interface MainService {

    @GET
    fun fetchShipPositions(@Url url: String?): Observable<Response<DOShipPositions>>

    @GET
    fun fetchRouteDetail(@Url url: String?): Observable<Response<DORouteDetail>>

    @GET
    fun fetchCruisePrice(@Url url: String?): Observable<Response<DOCruisePrice>>

    /**
     * This suspend variant returns the parsed body directly, so a non-2xx status surfaces as a
     * thrown HttpException rather than as a Response to inspect.
     */
    @GET
    suspend fun fetchWebcamsWidget(@Url url: String?): DOWebcamsWidget

    @GET
    fun fetchPremium(@Url url: String?): Observable<Response<DOPremium>>

    /**
     * Unlike its neighbours, this yields the bare model and leaves the HTTP status to the error
     * path.
     */
    @GET
    fun fetchTeaser(@Url url: String?): Observable<DOTeaser>

    @GET
    fun fetchBoardAccount(@Url url: String?): Observable<Response<DOBoardAccount>>

    /**
     * Region here is the ui.regions.model type, not the rest.Region in this package.
     */
    @GET
    fun fetchRegions(@Url url: String?): Observable<Response<List<com.milatro.app.ui.regions.model.Region>>>

    @GET
    fun fetchStrings(@Url url: String?): Observable<Response<List<String>>>

    @GET
    fun fetchShipData(@Url url: String?): Observable<Response<DOShipData>>

    @GET
    fun fetchWebcams(@Url url: String?): Observable<Response<DOWebcams>>

    @GET
    fun fetchShips(@Url url: String?): Observable<Response<List<Ship>>>

    @GET
    fun fetchBridgeInfo(@Url url: String?): Observable<Response<BridgeInfo>>

    @GET
    suspend fun fetchCoreInfo(@Url url: String?): CoreInfo

    @GET
    fun fetchShipCruiseInfo(@Url url: String?): Observable<Response<DOShipCruiseInfo>>

    @GET
    fun fetchVirtualTour(@Url url: String?): Observable<Response<DOVirtualTour>>

    @GET
    fun getScanCatalogTrackables(@Url url: String?): Single<TrackablesData>

    /**
     * Streams the body, so a large file is written as it arrives instead of held in memory.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Single<ResponseBody>
}
