/*
 * Turns a ListConnections response into one of two results, reading both as RPC v2 CBOR. A failed
 * response becomes a thrown exception with error metadata attached. A successful body fills the
 * builder's connections list and next token by walking the CBOR map against an object descriptor
 * built from two field descriptors.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListConnectionsResponse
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

/**
 * This function never returns. If the error envelope cannot be parsed, an EventBridgeException is
 * thrown with the parse failure as its cause and no error details in its metadata.
 */
internal fun throwListConnectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // InternalException is the only code mapped to a typed exception here. Every other code
    // becomes a plain EventBridgeException that carries the server's message.
    val err: EventBridgeException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        else -> EventBridgeException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private val CONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Connections"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListConnectionsResponse"))
    field(CONNECTIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListConnectionsOperationBody(builder: ListConnectionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONS_DESCRIPTOR.index -> builder.connections = buildList {
                    deserializer.deserializeList(CONNECTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in Connections throws, so one bad entry fails the
                            // whole response instead of being dropped.
                            val el0 = if (nextHasValue()) deserializeConnectionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Connections'.")
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null field index marks the end of the map. Unknown keys go to skipValue so
                // that the fields after them are still read in step.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
