/*
 * Stand-in for the runtime library's awsprotocol package: the code and message of an error reply,
 * and how they are attached to the exception raised for it. Written from the project's callers; see
 * README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.toHttpBody

/** What an error reply says about itself. */
public interface AwsErrorDetails {
    public val code: String?
    public val message: String?
}

public data class ErrorDetails(
    override val code: String? = null,
    override val message: String? = null,
) : AwsErrorDetails

/** The same response with its body replaced by [payload], read in full already. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = (payload ?: ByteArray(0)).toHttpBody())

@JvmName("withPayloadOf")
public fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse = response.withPayload(payload)

/**
 * Records the reply and its error details on a service exception: error code, message and the
 * response. Other throwables are left as they are.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

@JvmName("setAseErrorMetadataOn")
public fun Any.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?): Unit =
    setAseErrorMetadata(this, response, errorDetails)

/** A reply whose error details are not known. */
@JvmName("setAseErrorMetadataOnResponse")
public fun Any.setAseErrorMetadata(response: HttpResponse): Unit = setAseErrorMetadata(this, response, null)
