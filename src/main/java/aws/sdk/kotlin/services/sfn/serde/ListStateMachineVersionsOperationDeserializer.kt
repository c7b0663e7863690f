/*
 * Handles the ListStateMachineVersions reply in CBOR. On a non-success status,
 * throwListStateMachineVersionsError reads the error code from the payload, builds the matching
 * exception, attaches metadata and throws it. Otherwise
 * deserializeListStateMachineVersionsOperationBody fills nextToken and a list of
 * StateMachineVersionListItem into the builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachineVersionsResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.StateMachineVersionListItem
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ListStateMachineVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListStateMachineVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStateMachineVersionsResponse {
        // The payload is passed on as is, null included. The handler returns Nothing, so the lines
        // below run only for success statuses.
        if (!call.response.status.isSuccess()) throwListStateMachineVersionsError(context, call, payload)

        val builder = ListStateMachineVersionsResponse.Builder()
        payload?.let { deserializeListStateMachineVersionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStateMachineVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse pairs the response with the payload bytes, and wrappedCall is the call with
    // that response in its place. The per-code deserializers and the metadata calls use these.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error, an SfnException is thrown with the
    // parse failure as its cause, response metadata set and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched by exact string equality. "InvalidToken" gives an InvalidToken built from
    // the payload's message, while "invalidtoken" falls to else and becomes a plain SfnException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidToken" -> InvalidTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    // Metadata is attached after any branch is chosen, so every exception carries the same
    // response and error details when thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val STATEMACHINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("stateMachineVersions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStateMachineVersionsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATEMACHINEVERSIONS_DESCRIPTOR)
}

internal fun deserializeListStateMachineVersionsOperationBody(builder: ListStateMachineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each list element is decoded with the outer deserializer by
                // deserializeStateMachineVersionListItemDocument and appended in order.
                STATEMACHINEVERSIONS_DESCRIPTOR.index -> builder.stateMachineVersions = deserializer.deserializeList(STATEMACHINEVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<StateMachineVersionListItem>()
                    while (hasNextElement()) {
                        // A null element stops the whole read. With [item, null], the first item
                        // is added, then DeserializationException is thrown and
                        // stateMachineVersions is never assigned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'stateMachineVersions'.")
                        col0.add(deserializeStateMachineVersionListItemDocument(deserializer))
                    }
                    // An empty list in the payload assigns an empty list. If the key is absent,
                    // the field stays unset.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
