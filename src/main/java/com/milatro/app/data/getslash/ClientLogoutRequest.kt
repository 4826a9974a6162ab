/*
 * A login-free logout payload with no fields, which Gson writes as an empty JSON object.
 */
package com.milatro.app.data.getslash

import com.milatro.app.rest.gson.GetSlashJsonData

class ClientLogoutRequest : GetSlashJsonData
