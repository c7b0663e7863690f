/*
 * Stand-in for the runtime library's SigV4 signer and signing attributes. Signature Version 4 is
 * the published request-signing protocol; this signs a request held in memory with HMAC-SHA256.
 * Written from the project's callers and that protocol; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.auth.awssigning

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.identity.Credentials
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

public object AwsSigningAttributes {
    public val SigningService: AttributeKey<String> = AttributeKey("SigningService")
}

private fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

private fun hmac(key: ByteArray, data: String): ByteArray =
    Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

/**
 * Adds the Host, X-Amz-Date, X-Amz-Content-Sha256, X-Amz-Security-Token (for temporary
 * credentials) and Authorization headers of a SigV4 signature over the request as it stands.
 */
public fun signSigV4(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: ZonedDateTime) {
    val utc = time.withZoneSameInstant(ZoneOffset.UTC)
    val amzDate = utc.format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'"))
    val date = amzDate.substring(0, 8)
    val payloadHash = sha256Hex(request.body.readAll() ?: ByteArray(0))

    request.headers["Host"] = request.url.hostAndPort
    request.headers["X-Amz-Date"] = amzDate
    request.headers["X-Amz-Content-Sha256"] = payloadHash
    credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }

    val signed = request.headers.entries()
        .map { it.key.lowercase() to it.value.joinToString(",") { v -> v.trim().replace(Regex("\\s+"), " ") } }
        .sortedBy { it.first }
    val signedHeaders = signed.joinToString(";") { it.first }
    val canonicalRequest = listOf(
        request.method.name,
        request.url.path.encoded.ifEmpty { "/" },
        "",
        signed.joinToString("") { "${it.first}:${it.second}\n" },
        signedHeaders,
        payloadHash,
    ).joinToString("\n")

    val scope = "$date/$region/$service/aws4_request"
    val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256Hex(canonicalRequest.toByteArray())}"
    var key = hmac("AWS4${credentials.secretAccessKey}".toByteArray(), date)
    key = hmac(key, region)
    key = hmac(key, service)
    key = hmac(key, "aws4_request")
    val signature = hmac(key, stringToSign).joinToString("") { "%02x".format(it) }

    request.headers["Authorization"] =
        "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
}
