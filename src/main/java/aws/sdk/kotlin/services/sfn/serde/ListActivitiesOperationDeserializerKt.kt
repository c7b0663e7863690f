/*
 * Turns a ListActivities response body, given as CBOR bytes, into either a filled response builder
 * or a thrown exception. The descriptors map CBOR keys to the indices that the body reader
 * switches on. The error path reads the generic error shape to get a code, then builds either a
 * typed exception or an SfnException.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityListItem
import aws.sdk.kotlin.services.sfn.model.ListActivitiesResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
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

private val ACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("activities"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
/**
 * The field order here fixes the indices that findNextFieldIndex returns for the activities and
 * nextToken keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListActivitiesResponse"))
    field(ACTIVITIES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun throwListActivitiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body bytes have already been consumed, so they are reattached to the response and call
    // so that the typed deserializer and the error metadata can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If even the generic error shape cannot be parsed, metadata is set with no details and
        // this wrapping exception is thrown instead.
        val e = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only "InvalidToken" has a typed exception here; any other code yields a plain SfnException
    // carrying the server's message.
    val ex = when (details.code) {
        "InvalidToken" -> InvalidTokenDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(details.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeListActivitiesOperationBody(builder: ListActivitiesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Keys may arrive in any order, and each pass handles one key. The loop stops when
    // findNextFieldIndex returns null at the end of the map, and unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACTIVITIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ActivityListItem>()
                    deserializer.deserializeList(ACTIVITIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response, so a list such as [item,
                            // null] throws rather than dropping that entry.
                            val el0 = if (nextHasValue()) {
                                deserializeActivityListItemDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'activities'.")
                            }

                            col0.add(el0)
                        }
                    }
                    // Without an activities key this field stays unset; if the key repeats, the
                    // later list replaces the earlier one.
                    builder.activities = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
