/*
 * Holds the CBOR body and error handling used by ListTaskExecutionsOperationDeserializer. Error
 * responses are decoded to a code and message, mapped to a typed exception when the code is known,
 * tagged with response metadata and thrown. Success bodies are walked field by field, filling the
 * builder's nextToken and taskExecutions and skipping unknown keys.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListTaskExecutionsResponse
import aws.sdk.kotlin.services.datasync.model.TaskExecutionListEntry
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val TASKEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TaskExecutions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListTaskExecutionsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(TASKEXECUTIONS_DESCRIPTOR)
}

/**
 * Throws on every path. The response is wrapped with the already-read payload before decoding; for
 * example, code "InvalidRequestException" yields that typed exception, while an unlisted code
 * falls back to a plain DataSyncException carrying the server's message.
 */
internal fun throwListTaskExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an rpcv2Cbor error, a generic DataSyncException keeps the
    // parse failure as its cause and gets metadata with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    // Metadata is set for typed and fallback exceptions alike, from the wrapped response that
    // carries the payload.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTaskExecutionsOperationBody(builder: ListTaskExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop; keys
        // matching no descriptor are skipped, so unknown fields do not fail parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each match assigns directly, so a repeated key overwrites the earlier value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TASKEXECUTIONS_DESCRIPTOR.index -> builder.taskExecutions =
                    deserializer.deserializeList(TASKEXECUTIONS_DESCRIPTOR) {
                        // Elements are collected in the order they appear in the payload.
                        val list = mutableListOf<TaskExecutionListEntry>()
                        while (hasNextElement()) {
                            // list elements are required to be non-null
                            if (!nextHasValue()) {
                                // A single null element aborts the whole response rather than
                                // being dropped.
                                throw DeserializationException("Invalid server response, missing required field from 'TaskExecutions'.")
                            }
                            list.add(deserializeTaskExecutionListEntryDocument(deserializer))
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
