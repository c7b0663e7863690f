/*
 * Handles both outcomes of a ListAgents call over rpcv2Cbor. throwListAgentsError reads the error
 * code from the body, picks a modeled exception deserializer or falls back to a generic
 * DataSyncException, and attaches error metadata before throwing.
 * deserializeListAgentsOperationBody fills the response builder with the Agents list and
 * NextToken. Both work on the payload bytes that the operation deserializer received.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AgentListEntry
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val AGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Agents"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAgentsResponse"))
    field(AGENTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListAgentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the payload bytes, so the specific deserializers
    // and the metadata setter see the body that was already read.
    val response = call.response.withPayload(payload)
    val payloadCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be decoded, this throws a generic DataSyncException that
        // wraps the cause, with metadata from the response but no error details.
        val parseException = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(payloadCall.response, null)
        throw parseException
    }

    // Any code other than the two modeled ones becomes a DataSyncException carrying only the
    // server message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeListAgentsOperationBody(builder: ListAgentsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTS_DESCRIPTOR.index -> builder.agents = deserializer.deserializeList(AGENTS_DESCRIPTOR) {
                    val list = mutableListOf<AgentListEntry>()
                    while (hasNextElement()) {
                        // Every list element must carry a value. A null entry in Agents aborts
                        // parsing with a DeserializationException instead of being dropped.
                        val el0 = if (nextHasValue()) deserializeAgentListEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Agents'.")
                        list.add(el0)
                    }
                    list
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
