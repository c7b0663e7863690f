/*
 * Turns a DescribeQuery response body from CBOR into model types. On an error response,
 * throwDescribeQueryError reads the error code from the payload, picks a matching typed exception
 * deserializer, attaches error metadata and throws. On success,
 * deserializeDescribeQueryOperationBody walks the CBOR map field by field into the response
 * builder. Both the descriptors and the decode loop share the indexes that the object descriptor
 * assigns to each field.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.DeliveryStatus
import aws.sdk.kotlin.services.cloudtrail.model.DescribeQueryResponse
import aws.sdk.kotlin.services.cloudtrail.model.QueryStatus
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal class DescribeQueryOperationDeserializer : HttpDeserializer.NonStreaming<DescribeQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeQueryResponse {
        if (!call.response.status.isSuccess()) throwDescribeQueryError(context, call, payload)
        val builder = DescribeQueryResponse.Builder()
        if (payload != null) deserializeDescribeQueryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val DELIVERYS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3Uri"))
private val DELIVERYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DeliveryStatus"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreOwnerAccountId"))
private val PROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Prompt"))
private val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryId"))
/**
 * QueryStatistics is a nested struct, so it is decoded by its own function rather than read as a
 * scalar.
 */
private val QUERYSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryStatistics"))
private val QUERYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QueryStatus"))
private val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryString"))
/**
 * Each field descriptor listed here gets the index that findNextFieldIndex reports, so a field
 * left out of this list could not be matched by the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeQueryResponse"))
    field(DELIVERYS3URI_DESCRIPTOR)
    field(DELIVERYSTATUS_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR)
    field(PROMPT_DESCRIPTOR)
    field(QUERYID_DESCRIPTOR)
    field(QUERYSTATISTICS_DESCRIPTOR)
    field(QUERYSTATUS_DESCRIPTOR)
    field(QUERYSTRING_DESCRIPTOR)
}

/**
 * Never returns normally; every path ends in a throw. The payload may be null.
 */
internal fun throwDescribeQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, and the call is copied around it, so the
    // exception deserializers and the metadata setter below receive the body along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be decoded as an rpcv2Cbor error, a generic CloudTrailException
    // wrapping the cause is thrown, with metadata taken from the response but no error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string. For example, "QueryIdNotFoundException" yields the
    // typed exception built by its deserializer, while any code not listed falls back to a plain
    // CloudTrailException carrying only the error message.
    val ex = when (errorDetails.code) {
        "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EventDataStoreARNInvalidException" -> EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InactiveEventDataStoreException" -> InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "QueryIdNotFoundException" -> QueryIdNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudTrailException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and fallback errors carry the
    // same error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields may arrive in any order. Each recognized key sets one builder property, unknown keys are
 * skipped, and fields absent from the payload leave their properties unset.
 */
internal fun deserializeDescribeQueryOperationBody(builder: DescribeQueryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELIVERYS3URI_DESCRIPTOR.index -> builder.deliveryS3Uri = deserializeString()
                // Enum values arrive as strings and are mapped through fromValue.
                DELIVERYSTATUS_DESCRIPTOR.index -> builder.deliveryStatus = DeliveryStatus.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR.index -> builder.eventDataStoreOwnerAccountId = deserializeString()
                PROMPT_DESCRIPTOR.index -> builder.prompt = deserializeString()
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                QUERYSTATISTICS_DESCRIPTOR.index -> builder.queryStatistics = deserializeQueryStatisticsForDescribeQueryDocument(deserializer)
                QUERYSTATUS_DESCRIPTOR.index -> builder.queryStatus = QueryStatus.fromValue(deserializeString())
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                // A null index means no fields remain; the label exits the while loop itself,
                // which ends struct decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
