/*
 * Decodes CodeBuild ListCuratedEnvironmentImages responses from CBOR, either throwing a
 * CodeBuildException or filling a response builder. On the error path the payload is attached to
 * the response, the error body is parsed into a code and message, and metadata is set on the
 * exception before it is thrown. On the success path the body is walked as one struct. Its
 * "platforms" list is decoded element by element through deserializeEnvironmentPlatformDocument,
 * and any unrecognised field is skipped.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.EnvironmentPlatform
import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesResponse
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

internal fun throwListCuratedEnvironmentImagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response so that the error metadata
    // set below can still reach the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // This when has only an else branch, so every error code, known or not, becomes a plain
    // CodeBuildException with the server's message.
    val ex = when (errorDetails.code) {
        else -> CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCuratedEnvironmentImagesOperationBody(builder: ListCuratedEnvironmentImagesResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the struct, so field
        // order in the payload does not matter.
        loop@while(true) {
            when (findNextFieldIndex()) {
                PLATFORMS_DESCRIPTOR.index -> builder.platforms =
                    deserializer.deserializeList(PLATFORMS_DESCRIPTOR) {
                        val col0 = mutableListOf<EnvironmentPlatform>()
                        while (hasNextElement()) {
                            // A null list element is rejected rather than stored, so the resulting
                            // list never contains nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'platforms'.")
                            }
                            col0.add(deserializeEnvironmentPlatformDocument(deserializer))
                        }
                        col0
                    }
                // Fields not in OBJ_DESCRIPTOR fall to skipValue, which keeps decoding from
                // failing when the server sends extra fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}

private val PLATFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("platforms"))

/**
 * This descriptor is the field set that findNextFieldIndex matches incoming keys against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListCuratedEnvironmentImagesResponse"))
    field(PLATFORMS_DESCRIPTOR)
}
