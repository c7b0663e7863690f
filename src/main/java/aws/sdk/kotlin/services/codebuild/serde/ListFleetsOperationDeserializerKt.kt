/*
 * Decodes ListFleets CBOR responses into either a thrown exception or the fields of a response
 * builder. Errors are parsed into a code and message. "InvalidInputException" is mapped to its own
 * deserializer, and every other code becomes a generic CodeBuildException, with metadata attached
 * before the throw. Success bodies are read as a struct holding a list of fleet strings and an
 * optional nextToken for paging, and unknown fields are skipped.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListFleetsResponse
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

internal fun throwListFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body still raises CodeBuildException, wrapping the parse failure,
        // with metadata built from the response alone.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFleetsOperationBody(builder: ListFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each key is matched against OBJ_DESCRIPTOR until findNextFieldIndex returns null.
            // For example, a body with fleets, nextToken and an extra key fills two builder fields
            // and skips the third.
            when (findNextFieldIndex()) {
                FLEETS_DESCRIPTOR.index -> builder.fleets =
                    deserializer.deserializeList(FLEETS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null entry in "fleets" fails the whole decode instead of being
                            // dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'fleets'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // nextToken is the paging cursor that the caller passes back in ListFleetsRequest
                // to fetch the next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}

private val FLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fleets"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListFleetsResponse"))
    field(FLEETS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
