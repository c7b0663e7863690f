/*
 * Turns a ListPartnerEventSources reply into either a thrown exception or a filled response
 * builder, in both cases by reading a CBOR payload. The field descriptors name the CBOR keys, and
 * the object descriptor groups them so the struct reader can map each key it meets to a descriptor
 * index. The error path reads the error code first. It picks a typed deserializer for known codes
 * and falls back to a plain EventBridgeException. The body path walks the map one field at a time
 * until none remain, skipping keys it does not know.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesResponse
import aws.sdk.kotlin.services.eventbridge.model.PartnerEventSource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARTNEREVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PartnerEventSources"))

/**
 * Only fields registered here get an index that findNextFieldIndex can return. A key left out
 * would fall to the skipValue branch and its value would be dropped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPartnerEventSourcesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARTNEREVENTSOURCES_DESCRIPTOR)
}

/**
 * Always ends by throwing. The Nothing return type lets callers use it in a branch that must not
 * fall through to building a response.
 */
internal fun throwListPartnerEventSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the payload cannot be read as an error at all, a generic exception wrapping the parse
    // failure is thrown instead. It carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. For example, "OperationDisabledException" goes to its
    // own deserializer, while any unlisted code yields a plain EventBridgeException with the
    // server's message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the unwrapped response and the
    // parsed error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeListPartnerEventSourcesOperationBody(builder: ListPartnerEventSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A fresh list replaces any earlier value. Each element is read as a
                // PartnerEventSource, but a null entry aborts the whole read. For example, an
                // array of [source, null] throws at its second element instead of skipping it.
                PARTNEREVENTSOURCES_DESCRIPTOR.index -> builder.partnerEventSources = mutableListOf<PartnerEventSource>().also { list ->
                    deserializer.deserializeList(PARTNEREVENTSOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PartnerEventSources'.")
                            list.add(deserializePartnerEventSourceDocument(deserializer))
                        }
                    }
                }
                // A null index means the map has no fields left; without this break the loop would
                // never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
