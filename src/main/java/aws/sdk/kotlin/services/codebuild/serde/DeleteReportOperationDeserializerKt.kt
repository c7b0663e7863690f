/*
 * Raises the error for a failed DeleteReport call: the rpcv2Cbor body supplies a code and message,
 * the code chooses between InvalidInputException and a generic CodeBuildException, and the HTTP
 * response and error details are attached as metadata.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is bound to the response so the metadata and the modeled-exception deserializer
    // work from the same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that is not a readable error still produces a CodeBuildException, with the decode
        // failure as its cause and no error details.
        val err = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
