/*
 * Turns a ListRequestedServiceQuotaChangeHistory reply into its response: a page of requested
 * quota changes and the token of the next page, or the modeled exception of an error reply.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryResponse
import aws.sdk.kotlin.services.servicequotas.model.RequestedServiceQuotaChange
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

/**
 * Success replies are decoded here; any other status goes to
 * throwListRequestedServiceQuotaChangeHistoryError below, which never returns.
 */
internal class ListRequestedServiceQuotaChangeHistoryOperationDeserializer : HttpDeserializer.NonStreaming<ListRequestedServiceQuotaChangeHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRequestedServiceQuotaChangeHistoryResponse {
        if (!call.response.status.isSuccess()) throwListRequestedServiceQuotaChangeHistoryError(context, call, payload)
        val builder = ListRequestedServiceQuotaChangeHistoryResponse.Builder()
        // A missing payload leaves both nextToken and requestedQuotas null.
        if (payload != null) deserializeListRequestedServiceQuotaChangeHistoryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw, which matches the Nothing return type, so the caller's flow stops at
 * the call.
 */
internal fun throwListRequestedServiceQuotaChangeHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with these payload bytes and placed in a copy of the call, so the
    // exception deserializers and the error metadata see the same bytes that were passed in here.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2Cbor error, a generic ServiceQuotasException
    // wrapping the parse failure is thrown, with metadata set from the response but no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The code is matched as an exact string. Any code outside the five listed, such as
    // ThrottlingException, becomes a plain ServiceQuotasException carrying the server's message.
    val ex = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata from the response and from the parsed details is attached to whichever exception
    // was chosen, just before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * NextToken is a string and RequestedQuotas is a list; each is set on the builder only when its
 * key appears in the body.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val REQUESTEDQUOTAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RequestedQuotas"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRequestedServiceQuotaChangeHistoryResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(REQUESTEDQUOTAS_DESCRIPTOR)
}

/**
 * Fields absent from the map stay null on the builder, and unknown keys are skipped.
 */
internal fun deserializeListRequestedServiceQuotaChangeHistoryOperationBody(builder: ListRequestedServiceQuotaChangeHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read through the outer deserializer, and each element is a
                // RequestedServiceQuotaChange decoded by
                // deserializeRequestedServiceQuotaChangeDocument. An empty CBOR list gives an
                // empty list, not null.
                REQUESTEDQUOTAS_DESCRIPTOR.index -> builder.requestedQuotas = deserializer.deserializeList(REQUESTEDQUOTAS_DESCRIPTOR) {
                    val list0 = mutableListOf<RequestedServiceQuotaChange>()
                    while (hasNextElement()) {
                        // A null element fails the whole response with DeserializationException
                        // rather than being dropped or kept. For example, three entries with a
                        // null second one throw after the first has been decoded.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'RequestedQuotas'.")
                        list0.add(deserializeRequestedServiceQuotaChangeDocument(deserializer))
                    }
                    list0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
