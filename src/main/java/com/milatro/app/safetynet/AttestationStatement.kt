/*
 * Gson model of a SafetyNet attestation payload, each property mapped by SerializedName to its
 * JSON key: nonce, timestamp, APK package, certificate and APK digests, and integrity verdicts.
 */
package com.milatro.app.safetynet

import com.google.gson.annotations.SerializedName

data class AttestationStatement(
	@SerializedName("nonce") private var nonce: String,
	@SerializedName("timestampMs") private var timestampMs: Long,
	@SerializedName("apkPackageName") private var apkPackageName: String,
	@SerializedName("apkCertificateDigestSha256") private var apkCertificateDigestSha256: List<String>,
	@SerializedName("apkDigestSha256") private var apkDigestSha256: String,
	@SerializedName("ctsProfileMatch") private var ctsProfileMatch: Boolean,
	@SerializedName("basicIntegrity") private var basicIntegrity: Boolean,
)
