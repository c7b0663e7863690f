/*
 * Turns a ListExecutions response body, given as CBOR bytes, into either a filled response builder
 * or a thrown exception. The body reader fills executions and nextToken from a CBOR map. The error
 * path reads the generic error shape for its code, then hands the reattached call to a
 * code-specific deserializer, falling back to SfnException.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionListItem
import aws.sdk.kotlin.services.sfn.model.ListExecutionsResponse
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

private val EXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("executions"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
/**
 * The field order here fixes the indices that findNextFieldIndex returns for the executions and
 * nextToken keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListExecutionsResponse"))
    field(EXECUTIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun throwListExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The consumed body bytes are reattached so that the code-specific deserializers and
    // setAseErrorMetadata can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparsable error body still gets response metadata, with no details, before this
        // wrapping exception is thrown.
        val e = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Six codes map to typed exceptions. An unlisted code, for example "ThrottlingException",
    // falls to else and becomes an SfnException with the server's message.
    val ex = when (details.code) {
        "StateMachineDoesNotExist" -> StateMachineDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFound" -> ResourceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidToken" -> InvalidTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StateMachineTypeNotSupported" -> StateMachineTypeNotSupportedDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(details.message)
    }

    // Metadata is applied to whichever exception was built, so typed and fallback errors both
    // carry the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeListExecutionsOperationBody(builder: ListExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Each pass reads one key, in any order; null marks the end of the map, and unrecognised keys
    // are skipped so extra server fields do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ExecutionListItem>()
                    deserializer.deserializeList(EXECUTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry in executions rejects the whole response, so [item,
                            // null] throws instead of yielding one item.
                            val el0 = if (nextHasValue()) {
                                deserializeExecutionListItemDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'executions'.")
                            }

                            col0.add(el0)
                        }
                    }
                    // Without an executions key the builder field stays unset; if the key repeats,
                    // the later list wins.
                    builder.executions = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
