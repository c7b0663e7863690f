/*
 * Turns a GetQuotaUtilizationReport HTTP reply into a response object, or passes a failed status
 * to the operation's error handler.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetQuotaUtilizationReportResponse
import aws.sdk.kotlin.services.servicequotas.model.QuotaUtilizationInfo
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class GetQuotaUtilizationReportOperationDeserializer : HttpDeserializer.NonStreaming<GetQuotaUtilizationReportResponse> {
    /**
     * Because the error handler returns Nothing, a non-success status always ends in a thrown
     * exception and never reaches the builder below.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQuotaUtilizationReportResponse {
        // A failed status goes to the error path before any body parsing or builder creation.
        if (!call.response.status.isSuccess()) throwGetQuotaUtilizationReportError(context, call, payload)
        val builder = GetQuotaUtilizationReportResponse.Builder()

        // A missing payload leaves the builder with its defaults instead of failing.
        if (payload != null) {
            deserializeGetQuotaUtilizationReportOperationBody(builder, payload)
        }

        // correctErrors runs after parsing and before build, whether or not a body was present.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetQuotaUtilizationReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so it is attached back onto the response; the typed
    // deserializers and the metadata below read from this rebuilt call.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic ServiceQuotasException is
    // thrown with the parse failure as its cause and response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Five known codes each go to their own deserializer with the rebuilt call and the same
    // payload; any other code, including a missing one, gives a generic exception holding only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // The exception from every branch gets metadata from the rebuilt response and the parsed
    // details before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val QUOTAUTILIZATIONINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QuotaUtilizationInfoList"))

/**
 * Registering the list field here gives it the index that findNextFieldIndex reports in the body
 * loop.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQuotaUtilizationReportResponse"))
    field(QUOTAUTILIZATIONINFOLIST_DESCRIPTOR)
}

/**
 * Fills builder from a CBOR payload; a field absent from the payload keeps the value the builder
 * already had.
 */
internal fun deserializeGetQuotaUtilizationReportOperationBody(builder: GetQuotaUtilizationReportResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the struct and the loop; indexes that match no branch go to
            // skipValue, so unknown fields are passed over.
            when (findNextFieldIndex()) {
                // If the field appears twice, the later list replaces the earlier one, since the
                // builder property is simply assigned.
                QUOTAUTILIZATIONINFOLIST_DESCRIPTOR.index -> builder.quotaUtilizationInfoList = deserializer.deserializeList(QUOTAUTILIZATIONINFOLIST_DESCRIPTOR) {
                    val list0 = mutableListOf<QuotaUtilizationInfo>()
                    while (hasNextElement()) {
                        // A null element fails the whole parse, so the list only ever holds
                        // QuotaUtilizationInfo values.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'QuotaUtilizationInfoList'.")
                        list0.add(deserializeQuotaUtilizationInfoDocument(deserializer))
                    }
                    list0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
