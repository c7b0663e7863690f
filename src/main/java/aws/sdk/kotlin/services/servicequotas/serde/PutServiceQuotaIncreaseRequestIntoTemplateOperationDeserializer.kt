/*
 * Turns a PutServiceQuotaIncreaseRequestIntoTemplate reply into its response, the request as the
 * template now holds it, or the modeled exception of an error reply.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.PutServiceQuotaIncreaseRequestIntoTemplateResponse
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

/**
 * Success replies are decoded here; any other status is passed to
 * throwPutServiceQuotaIncreaseRequestIntoTemplateError, which never returns.
 */
internal class PutServiceQuotaIncreaseRequestIntoTemplateOperationDeserializer : HttpDeserializer.NonStreaming<PutServiceQuotaIncreaseRequestIntoTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutServiceQuotaIncreaseRequestIntoTemplateResponse {
        if (!call.response.status.isSuccess()) throwPutServiceQuotaIncreaseRequestIntoTemplateError(context, call, payload)
        val builder = PutServiceQuotaIncreaseRequestIntoTemplateResponse.Builder()
        // Without a payload, the response is built with serviceQuotaIncreaseRequestInTemplate left
        // null.
        if (payload != null) deserializePutServiceQuotaIncreaseRequestIntoTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing, because every path, whether a parse failure or a matched or
 * unmatched code, ends by throwing.
 */
internal fun throwPutServiceQuotaIncreaseRequestIntoTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response carrying these payload bytes goes into a copy of the call. Every chosen
    // exception deserializer receives that copy along with the same payload.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // A body that is not a readable rpcv2Cbor error gives a ServiceQuotasException with the parse
    // failure as its cause and metadata set from the response alone.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Nine codes map to their own exception types, matched case-sensitively.
    // AWSServiceAccessNotEnabledException keeps the capital AWS of the wire code, while its
    // deserializer class is spelled AwsServiceAccessNotEnabledExceptionDeserializer. Any other
    // code, such as ThrottlingException, becomes a generic ServiceQuotasException with the
    // server's message.
    val ex = when (errorDetails.code) {
        "AWSServiceAccessNotEnabledException" -> AwsServiceAccessNotEnabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, errorCall, payload)
        "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "TemplatesNotAvailableInRegionException" -> TemplatesNotAvailableInRegionExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // The response and the parsed error details are attached to the chosen exception before it is
    // thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * The response's single member is a nested struct rather than a scalar.
 */
private val SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServiceQuotaIncreaseRequestInTemplate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutServiceQuotaIncreaseRequestIntoTemplateResponse"))
    field(SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR)
}

/**
 * Unknown keys are skipped, and a missing key leaves the field null.
 */
internal fun deserializePutServiceQuotaIncreaseRequestIntoTemplateOperationBody(builder: PutServiceQuotaIncreaseRequestIntoTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by
                // deserializeServiceQuotaIncreaseRequestInTemplateDocument through the outer
                // deserializer, which carries on from the current position in the same bytes.
                SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR.index -> builder.serviceQuotaIncreaseRequestInTemplate = deserializeServiceQuotaIncreaseRequestInTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
