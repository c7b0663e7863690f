/*
 * Turns a CBOR-encoded response to the ListAllowedNodeTypeUpdates call into either a thrown
 * exception or a filled response builder. For a failed call, throwListAllowedNodeTypeUpdatesError
 * parses the error envelope to get a code. It then hands the body to the matching fault
 * deserializer, or builds a plain MemoryDbException, and attaches response metadata before
 * throwing. For a successful call, deserializeListAllowedNodeTypeUpdatesOperationBody walks the
 * top-level CBOR map and uses the field descriptors below to recognise keys. It collects the two
 * string lists into the builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListAllowedNodeTypeUpdatesResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

internal fun throwListAllowedNodeTypeUpdatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back onto the response so that the per-code deserializers and
    // setAseErrorMetadata can read the body through payloadCall.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        val details = RpcV2CborErrorDeserializer.deserialize(payload)
        details
    } catch (ex: Exception) {
        // If the error envelope itself cannot be decoded, the parse failure becomes the cause of a
        // MemoryDbException carrying response metadata, so callers still receive a
        // MemoryDbException.
        val mappedException = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        mappedException.setAseErrorMetadata(payloadCall.response)
        throw mappedException
    }

    // Only these four codes map to dedicated exception types; any other code reaches the else
    // branch, which keeps just the message from the envelope.
    val exception: MemoryDbException = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is attached on every branch, including the generic fallback, and uses the parsed
    // error details as well as the response.
    exception.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw exception
}

private val SCALEDOWNNODETYPES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ScaleDownNodeTypes"))

private val SCALEUPNODETYPES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ScaleUpNodeTypes"))

/**
 * Both list descriptors must be registered here so that findNextFieldIndex can return their
 * indices when their CBOR keys appear.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAllowedNodeTypeUpdatesResponse"))
    field(SCALEDOWNNODETYPES_DESCRIPTOR)
    field(SCALEUPNODETYPES_DESCRIPTOR)
}
/**
 * Keys may arrive in any order. A list key that is absent leaves the matching builder property
 * unset rather than setting it to an empty list.
 */
internal fun deserializeListAllowedNodeTypeUpdatesOperationBody(builder: ListAllowedNodeTypeUpdatesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCALEDOWNNODETYPES_DESCRIPTOR.index -> builder.scaleDownNodeTypes = buildList {
                    deserializer.deserializeList(SCALEDOWNNODETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element makes the whole response fail with
                            // DeserializationException instead of storing a null entry in the
                            // list.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ScaleDownNodeTypes'.")
                            add(el0)
                        }
                    }
                }
                SCALEUPNODETYPES_DESCRIPTOR.index -> builder.scaleUpNodeTypes = buildList {
                    deserializer.deserializeList(SCALEUPNODETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ScaleUpNodeTypes'.")
                            add(el0)
                        }
                    }
                }
                // A null index means the map has no more keys; keys matching neither descriptor
                // are skipped by the else branch, so extra fields in the response do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
