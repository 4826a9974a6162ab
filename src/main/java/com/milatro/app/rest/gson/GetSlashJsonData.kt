/*
 * Marker type that GetSlashStringConverterFactory checks for with isAssignableFrom.
 */
package com.milatro.app.rest.gson

interface GetSlashJsonData
