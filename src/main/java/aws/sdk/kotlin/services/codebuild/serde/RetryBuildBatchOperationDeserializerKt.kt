/*
 * Handles both outcomes of a RetryBuildBatch response. throwRetryBuildBatchError maps a failed
 * rpcv2Cbor response to a CodeBuildException, and deserializeRetryBuildBatchOperationBody reads a
 * successful body's "buildBatch" struct into the response builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.RetryBuildBatchResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUILDBATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildBatch"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryBuildBatchResponse"))
    field(BUILDBATCH_DESCRIPTOR)
}

internal fun throwRetryBuildBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload and placed in a copied call; the typed
    // error deserializers below receive that copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic CodeBuildException wrapping
    // the cause is thrown, with metadata taken from the response and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // No code is remapped here; each value passes through unchanged.
    val code = when (errorDetails.code) {
        else -> errorDetails.code
    }
    // For example, "ResourceNotFoundException" is decoded by
    // ResourceNotFoundExceptionDeserializer, while any unlisted code yields a plain
    // CodeBuildException carrying only the parsed message.
    val exception: CodeBuildException = when(code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, typed or generic, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeRetryBuildBatchOperationBody(builder: RetryBuildBatchResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested struct is read with the same deserializer, so reading continues with
                // the following key.
                BUILDBATCH_DESCRIPTOR.index -> builder.buildBatch = deserializeBuildBatchDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
