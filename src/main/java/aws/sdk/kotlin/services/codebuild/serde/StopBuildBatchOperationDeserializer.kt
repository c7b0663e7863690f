/*
 * Turns the HTTP response of the stop-build-batch call into either a StopBuildBatchResponse or a
 * thrown CodeBuildException. deserialize checks the status first. A non-success status goes to
 * throwStopBuildBatchError, which reads the CBOR error code and picks a typed exception. A
 * successful body is walked field by field against OBJ_DESCRIPTOR to fill a response builder. The
 * descriptors are private to this file and are used only by the body reader.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class StopBuildBatchOperationDeserializer : HttpDeserializer.NonStreaming<StopBuildBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopBuildBatchResponse {
        // throwStopBuildBatchError returns Nothing, so the builder code below runs only for
        // successful statuses.
        if (!call.response.status.isSuccess()) {
            throwStopBuildBatchError(context, call, payload)
        }
        val builder = StopBuildBatchResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeStopBuildBatchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwStopBuildBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseError = payload

    // The raw payload is attached back onto the response so that the error metadata and the typed
    // exception readers can both see the body.
    val response = call.response.withPayload(baseError)
    val callWithBody = call.copy(response = response)
    val parsedDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(baseError)
    } catch (ex: Exception) {
        // If the body cannot be read as an rpcv2Cbor error, the parse failure is kept as the cause
        // and the metadata is set without parsed details.
        val e = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(callWithBody.response, null)
        throw e
    }

    // Only two error codes map to typed exceptions; any other code, including an unrecognised one,
    // becomes a plain CodeBuildException with the parsed message.
    val baseException: CodeBuildException = when (parsedDetails.code) {
        "InvalidInputException" -> {
            InvalidInputExceptionDeserializer().deserialize(context, callWithBody, baseError)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, baseError)
        }
        else -> CodeBuildException(parsedDetails.message)
    }
    baseException.setAseErrorMetadata(response, parsedDetails)
    throw baseException
}

private val BUILDBATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildBatch"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StopBuildBatchResponse"))
    field(BUILDBATCH_DESCRIPTOR)
}

private fun deserializeStopBuildBatchOperationBody(builder: StopBuildBatchResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct; keys not
        // listed in OBJ_DESCRIPTOR are skipped, so extra fields in the response do not break
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDBATCH_DESCRIPTOR.index -> {
                    builder.buildBatch = deserializeBuildBatchDocument(deserializer)
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
