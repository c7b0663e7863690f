/*
 * Holds the CBOR body reader and the error path for StartBuildBatch. On failure, the error payload
 * is parsed for a code, mapped to a modeled exception or the generic service exception, given
 * response metadata and thrown. On success, the top-level map is scanned for its buildBatch field.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StartBuildBatchResponse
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

private val BUILDBATCH_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("buildBatch")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartBuildBatchResponse"))
    field(BUILDBATCH_DESCRIPTOR)
}

internal fun throwStartBuildBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // Rebuilds the response around the already-read payload bytes, and a copy of the call carries
    // it, so the exception deserializers below receive a response holding that body.
    val errorPayload = call.response.withPayload(payload)
    val errorCall = call.copy(response = errorPayload)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a readable error document, a generic exception wrapping the parse
        // failure is thrown instead, with null passed for the error details.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Only two codes map to modeled exceptions; any other code, including an unknown one, falls
    // back to CodeBuildException with the parsed message.
    val baseException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(baseException, errorPayload, errorDetails)
    throw baseException
}

internal fun deserializeStartBuildBatchOperationBody(builder: StartBuildBatchResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader continues from the
                // current position inside the buildBatch value.
                BUILDBATCH_DESCRIPTOR.index -> builder.buildBatch = deserializeBuildBatchDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
