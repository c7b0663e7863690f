/*
 * Turns a ListTargetedSentimentDetectionJobs reply encoded in CBOR into either a filled response
 * builder or a thrown exception. On the error path, the raw payload is reattached to the response,
 * and RpcV2CborErrorDeserializer reads an error code from it. That code picks one of four typed
 * exception deserializers or a plain ComprehendException, which is thrown with error metadata
 * attached. On the success path, the body is walked field by field, and each field index is
 * matched against the descriptors registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.ListTargetedSentimentDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentDetectionJobProperties
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val TARGETEDSENTIMENTDETECTIONJOBPROPERTIESLIST_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("TargetedSentimentDetectionJobPropertiesList"))

/**
 * Registering both field descriptors here gives them the index values that findNextFieldIndex
 * later reports, so the when branches below match them.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTargetedSentimentDetectionJobsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(TARGETEDSENTIMENTDETECTIONJOBPROPERTIESLIST_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw. The payload is wrapped back into the response
 * because the typed deserializers and setAseErrorMetadata both receive the wrapped call or
 * response rather than the original one.
 */
internal fun throwListTargetedSentimentDetectionJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these four codes get typed exceptions. Any other code, including one the service adds
    // later, becomes a plain ComprehendException that carries the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterException" -> InvalidFilterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // Metadata is attached to every exception from the when, typed ones included.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListTargetedSentimentDetectionJobsOperationBody(builder: ListTargetedSentimentDetectionJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. The loop keeps reading until findNextFieldIndex returns
        // null, and values whose names are not registered are skipped.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TARGETEDSENTIMENTDETECTIONJOBPROPERTIESLIST_DESCRIPTOR.index -> builder.targetedSentimentDetectionJobPropertiesList = deserializer.deserializeList(TARGETEDSENTIMENTDETECTIONJOBPROPERTIESLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetedSentimentDetectionJobProperties>()
                    while (hasNextElement()) {
                        // A null element aborts the whole response instead of being dropped, so
                        // the list never holds gaps.
                        val el0 = if (nextHasValue()) {
                            deserializeTargetedSentimentDetectionJobPropertiesDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'TargetedSentimentDetectionJobPropertiesList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
