/*
 * Empty Retrofit service interface; it declares no endpoints, so it carries no calls.
 */
package com.milatro.app.rest

interface AccountService
