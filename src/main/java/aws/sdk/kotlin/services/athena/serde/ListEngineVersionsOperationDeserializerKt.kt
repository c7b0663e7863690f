/*
 * Holds the CBOR field layout of the ListEngineVersions response and the two helpers that read it.
 * throwListEngineVersionsError parses an error body, maps its code to a typed AthenaException and
 * throws it. deserializeListEngineVersionsOperationBody walks a success body field by field into
 * the response builder. The operation deserializer chooses between them by HTTP status.
 */
@file:JvmName("ListEngineVersionsOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.ListEngineVersionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private val ENGINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EngineVersions"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * findNextFieldIndex below matches incoming field names against this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListEngineVersionsResponse"))

    field(ENGINEVERSIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListEngineVersionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is reattached to a copy of the call so that the typed exception deserializers
    // and the error metadata both see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails
    try {
        errorDetails = RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // If the body is not a readable rpcv2Cbor error, a generic AthenaException keeps the parse
        // failure as its cause and gets metadata with no error details.
        val msg = "Failed to parse response as 'rpcv2Cbor' error"
        val ex = AthenaException(msg, err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Only the two known codes get typed exceptions. Any other code falls back to a plain
    // AthenaException that carries the server's message.
    val parsedException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(errorDetails.message)
    }
    parsedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw parsedException
}

internal fun deserializeListEngineVersionsOperationBody(builder: ListEngineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Every list element must be present; a null entry in EngineVersions aborts the
                // whole parse with a DeserializationException.
                ENGINEVERSIONS_DESCRIPTOR.index -> builder.engineVersions = buildList {
                    deserializer.deserializeList(ENGINEVERSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeEngineVersionDocument(deserializer)
                                add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'EngineVersions'.")
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means no fields remain, which ends the loop. Unrecognised fields
                // are skipped, so extra fields in the body do not break parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
}
