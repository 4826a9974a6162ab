package com.milatro.app.ui.auth

import com.milatro.app.ui.auth.model.ChangeTokenBody
import com.milatro.app.ui.auth.model.LoginLandBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The login server's calls for the shore login and the PIN change. Both answer with an empty body:
 * the status tells success, and a failed login carries a LoginErrorBody.
 */
interface AuthService {
    @POST("loginland")
    fun loginLand(@Header("Authorization") token: String?, @Body body: LoginLandBody): Observable<Response<Void>>

    @POST("changetoken")
    fun changeToken(@Header("Authorization") token: String?, @Body body: ChangeTokenBody): Observable<Response<Void>>
}
