/*
 * Turns a GetRequestedServiceQuotaChange reply encoded in CBOR into either a response builder or a
 * thrown ServiceQuotasException. throwGetRequestedServiceQuotaChangeError reads the error code
 * from the payload and hands the call to a matching per-error deserializer.
 * deserializeGetRequestedServiceQuotaChangeOperationBody walks the top-level struct with
 * OBJ_DESCRIPTOR and fills the builder. Both functions depend on the two descriptors below.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeResponse
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * RequestedQuota is a nested struct, so its value is decoded by
 * deserializeRequestedServiceQuotaChangeDocument and not read as a scalar.
 */
private val REQUESTEDQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RequestedQuota"))
/**
 * The descriptor lists only RequestedQuota, so that field is the only one whose index
 * findNextFieldIndex can return.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetRequestedServiceQuotaChangeResponse"))
    field(REQUESTEDQUOTA_DESCRIPTOR)
}

/**
 * Every path ends in a throw, which is why the return type is Nothing.
 */
internal fun throwGetRequestedServiceQuotaChangeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Every specific deserializer and the metadata step receive this copy of the call, which
    // carries the response built by withPayload, and not the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    // The payload may be null or may not be CBOR. Either failure becomes a generic
    // ServiceQuotasException that keeps the cause, with metadata set from the response alone
    // because no error details exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseErr = ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }
    // The code is matched as an exact string. For example, "TooManyRequestsException" goes to
    // TooManyRequestsExceptionDeserializer, while an unlisted code falls back to a plain
    // ServiceQuotasException carrying the server message.
    val ex = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so the parsed error details are present
    // whichever branch was taken.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRequestedServiceQuotaChangeOperationBody(builder: GetRequestedServiceQuotaChangeResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next known field. An unknown field is skipped with skipValue so
        // extra keys do not break parsing, and null marks the end of the struct and stops the
        // loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                REQUESTEDQUOTA_DESCRIPTOR.index -> builder.requestedQuota = deserializeRequestedServiceQuotaChangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
