/*
 * Decodes GetServiceQuotaIncreaseRequestFromTemplate replies encoded in CBOR. Failures are mapped
 * to typed exceptions by their error code, and success bodies are read into the response builder.
 * The error function first parses the CBOR error details, then picks a deserializer by code,
 * attaches metadata and throws. The body function reads the single
 * ServiceQuotaIncreaseRequestInTemplate field through the descriptors below and ignores every
 * other key.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateResponse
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
 * This field is a nested struct decoded by
 * deserializeServiceQuotaIncreaseRequestInTemplateDocument.
 */
private val SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServiceQuotaIncreaseRequestInTemplate"))
/**
 * Only the field listed here can be matched by findNextFieldIndex; every other key in the reply is
 * skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetServiceQuotaIncreaseRequestFromTemplateResponse"))
    field(SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR)
}

/**
 * Never returns normally. Every branch either throws a parse failure or throws the exception built
 * for the error code.
 */
internal fun throwGetServiceQuotaIncreaseRequestFromTemplateError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped call built here is what each per-code deserializer receives, together with the
    // raw payload.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, for example because the payload is null or not valid
    // CBOR, the cause is wrapped in a generic ServiceQuotasException whose metadata comes from the
    // response alone.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseErr = ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }
    // The match is exact and case-sensitive. For example, the wire code
    // "AWSServiceAccessNotEnabledException" maps to
    // AwsServiceAccessNotEnabledExceptionDeserializer, and any unlisted code falls back to
    // ServiceQuotasException with the server's message.
    val ex = when (errorDetails.code) {
        "AWSServiceAccessNotEnabledException" -> AwsServiceAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TemplatesNotAvailableInRegionException" -> TemplatesNotAvailableInRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Runs for every branch, including the fallback, so each thrown exception carries the parsed
    // error details and response metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(builder: GetServiceQuotaIncreaseRequestFromTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the struct. The
        // known field is assigned each time it appears, and all other values are consumed with
        // skipValue so the reader stays aligned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR.index -> builder.serviceQuotaIncreaseRequestInTemplate = deserializeServiceQuotaIncreaseRequestInTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
