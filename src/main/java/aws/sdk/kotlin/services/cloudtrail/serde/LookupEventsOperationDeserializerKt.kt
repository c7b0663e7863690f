/*
 * Turns LookupEvents responses into results or thrown errors. throwLookupEventsError always
 * throws. It parses the rpcv2Cbor error envelope, maps its code to a CloudTrail exception and
 * attaches service error metadata. deserializeLookupEventsOperationBody walks the success map
 * field by field into the response builder. Event entries are read by deserializeEventDocument.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.Event
import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsResponse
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

private val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Events"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LookupEventsResponse"))
    field(EVENTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwLookupEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is rebuilt around the bytes already read, so the per-error deserializers and
    // the metadata step can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload is not a readable rpcv2Cbor error, a generic CloudTrailException is
        // thrown with the parse failure as its cause. Its metadata gets no error details.
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Each modeled code gets its own exception type. Any other code, such as a new server error,
    // falls back to a plain CloudTrailException carrying the envelope's message.
    val ex = when (errorDetails.code) {
        "InvalidMaxResultsException" -> InvalidMaxResultsExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidEventCategoryException" -> InvalidEventCategoryExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidTimeRangeException" -> InvalidTimeRangeExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidLookupAttributesException" -> InvalidLookupAttributesExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }
    // Metadata is set on the chosen exception whichever branch produced it, so even unmodeled
    // errors carry the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeLookupEventsOperationBody(builder: LookupEventsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a known field's index, null at the end of the map, or some
        // other value for a key not in OBJ_DESCRIPTOR. The loop runs until that null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Event>()
                    while (hasNextElement()) {
                        // A null entry in Events is rejected with a DeserializationException
                        // instead of being added to the list. A response whose events are [e1,
                        // null] therefore fails outright.
                        val el0 = if (nextHasValue()) {
                            deserializeEventDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Events'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
