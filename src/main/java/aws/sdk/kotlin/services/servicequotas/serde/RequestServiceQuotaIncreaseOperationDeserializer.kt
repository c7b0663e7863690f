/*
 * Turns the HTTP response of a RequestServiceQuotaIncrease call into a
 * RequestServiceQuotaIncreaseResponse. Non-success statuses go to the error path, and the body is
 * parsed only when one is present.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.RequestServiceQuotaIncreaseResponse
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class RequestServiceQuotaIncreaseOperationDeserializer : HttpDeserializer.NonStreaming<RequestServiceQuotaIncreaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestServiceQuotaIncreaseResponse {
        // The error helper is typed as returning Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwRequestServiceQuotaIncreaseError(context, call, payload)
        val builder = RequestServiceQuotaIncreaseResponse.Builder()
        // With no payload, the response is built from a builder with no fields set.
        if (payload != null) {
            deserializeRequestServiceQuotaIncreaseOperationBody(builder, payload)
        }
        // This runs whether or not a body was read, so the empty-payload case goes through the
        // same step before build as a parsed one.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This always throws. The payload is reattached to the response with withPayload, and a copied
 * call carrying that response is passed to each specific error deserializer, so each can reread
 * the body.
 */
internal fun throwRequestServiceQuotaIncreaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the error body cannot be decoded as rpcv2Cbor, a ServiceQuotasException wrapping the
    // cause is thrown. Its metadata comes from the response alone, with null details because none
    // were parsed.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The decoded error code selects a matching deserializer. Any code not listed, including one
    // in an unexpected case, falls back to a plain ServiceQuotasException that carries only the
    // message.
    val ex = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        "QuotaExceededException" -> QuotaExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata is attached after the match, so every branch gets it, including the fallback.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val REQUESTEDQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RequestedQuota"))

/**
 * The object is named RequestServiceQuotaIncreaseResponse, and its only known field is
 * RequestedQuota.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestServiceQuotaIncreaseResponse"))
    field(REQUESTEDQUOTA_DESCRIPTOR)
}

internal fun deserializeRequestServiceQuotaIncreaseOperationBody(builder: RequestServiceQuotaIncreaseResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields in whatever order they arrive and stops when findNextFieldIndex
        // returns null at the end of the struct. Fields that match no descriptor are skipped
        // instead of failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // This is a plain assignment, so if RequestedQuota appears twice, the later value
                // replaces the earlier one.
                REQUESTEDQUOTA_DESCRIPTOR.index -> builder.requestedQuota = deserializeRequestedServiceQuotaChangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
