/*
 * Handles the CBOR response of ListStateMachines. On failure, throwListStateMachinesError parses
 * the error code and message, maps a known code to its own exception type, attaches error metadata
 * and throws. On success, deserializeListStateMachinesOperationBody reads the response map key by
 * key into a builder and decodes the stateMachines array one item at a time.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachinesResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.StateMachineListItem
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val STATEMACHINES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("stateMachines"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStateMachinesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATEMACHINES_DESCRIPTOR)
}

/**
 * The Nothing return type means every path ends in a throw. The payload is attached to a copy of
 * the call so that the specific deserializer and the error metadata both see the body.
 */
internal fun throwListStateMachinesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body is reported as a generic service exception
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only the code InvalidToken has its own deserializer. Any other code, including an
    // unrecognised one, falls back to a generic SfnException that carries the parsed message.
    val deserializer = when (errorDetails.code) {
        "InvalidToken" -> InvalidTokenDeserializer()
        else -> null
    }
    val ex = when (deserializer) {
        null -> SfnException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall, payload) as SfnException
    }
    // Metadata is attached after the exception is chosen, so the specific path and the generic
    // path both carry the parsed error details and the wrapped response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStateMachinesOperationBody(builder: ListStateMachinesResponse.Builder, payload: ByteArray): Unit {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are handled in whatever order they arrive. A null index ends the loop once the
            // map is exhausted, and unknown keys are skipped, so extra response fields do not fail
            // decoding.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STATEMACHINES_DESCRIPTOR.index -> builder.stateMachines = deserializer.deserializeList(STATEMACHINES_DESCRIPTOR) {
                    val col0 = mutableListOf<StateMachineListItem>()
                    while (hasNextElement()) {
                        // A null element in stateMachines is rejected instead of being stored, so
                        // the resulting list never contains nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'stateMachines'.")
                        val el0 = deserializeStateMachineListItemDocument(deserializer)

                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
