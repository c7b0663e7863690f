/*
 * Turns a ListArchives response into one of two results, reading both as RPC v2 CBOR. A failed
 * response becomes a thrown exception. The error path parses the error code and message, picks a
 * typed exception for the codes it knows, attaches error metadata and throws. A successful body is
 * read by walking the top-level map against an object descriptor built from two field descriptors,
 * which fills the builder's archives list and next token.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListArchivesResponse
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

/**
 * This function never returns, because every path ends in a throw. If the error envelope itself
 * cannot be parsed, the thrown EventBridgeException keeps the parse failure as its cause and gets
 * metadata with no error details.
 */
internal fun throwListArchivesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only InternalException and ResourceNotFoundException get typed exceptions. Any other code,
    // including one this client has never seen, falls back to a plain EventBridgeException that
    // carries the server's message.
    val err: EventBridgeException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        else -> EventBridgeException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private val ARCHIVES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Archives"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListArchivesResponse"))
    field(ARCHIVES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListArchivesOperationBody(builder: ListArchivesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVES_DESCRIPTOR.index -> builder.archives = buildList {
                    deserializer.deserializeList(ARCHIVES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry in the Archives array is rejected. A response such as
                            // [archive, null] therefore fails the whole read instead of yielding a
                            // shorter list.
                            val el0 = if (nextHasValue()) deserializeArchiveDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Archives'.")
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
