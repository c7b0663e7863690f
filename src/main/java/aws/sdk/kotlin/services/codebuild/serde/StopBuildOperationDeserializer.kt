/*
 * Turns the stop-build response into a StopBuildResponse on success or a thrown CodeBuildException
 * on failure. deserialize branches on the HTTP status. Failures go to throwStopBuildError, which
 * decodes the rpcv2Cbor error details and chooses an exception class from the error code.
 * Successful bodies are read against OBJ_DESCRIPTOR, which holds the single build field, and the
 * result is stored in a builder that is then built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StopBuildResponse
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

internal class StopBuildOperationDeserializer : HttpDeserializer.NonStreaming<StopBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopBuildResponse {
        // The error branch never returns, so no builder is created for a failed call.
        if (!call.response.status.isSuccess()) {
            throwStopBuildError(context, call, payload)
        }
        val builder = StopBuildResponse.Builder()
        // When there is no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeStopBuildOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwStopBuildError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseError = payload

    // The body is reattached here so that the typed deserializers below and the metadata step see
    // the same payload.
    val response = call.response.withPayload(baseError)
    val callWithBody = call.copy(response = response)
    val parsedDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(baseError)
    } catch (ex: Exception) {
        // A body that is not a valid rpcv2Cbor error still yields a CodeBuildException, with the
        // parse error as its cause and no parsed details.
        val e = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(callWithBody.response, null)
        throw e
    }

    // Only InvalidInputException and ResourceNotFoundException get dedicated types; every other
    // code falls back to a generic exception built from the parsed message.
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

private val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("build"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StopBuildResponse"))
    field(BUILD_DESCRIPTOR)
}

private fun deserializeStopBuildOperationBody(builder: StopBuildResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null; unknown fields are consumed with
        // skipValue so that reading continues past them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> {
                    builder.build = deserializeBuildDocument(deserializer)
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
