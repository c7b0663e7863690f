/*
 * Converts a failed DeleteReportGroup call into an exception: the CBOR error body is decoded into
 * a code and message, "InvalidInputException" maps to its own type, any other code becomes a
 * CodeBuildException, and response metadata is set before the throw.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteReportGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with its payload so that both the attached metadata and the
    // InvalidInputException deserializer see the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An undecodable error body still surfaces as a CodeBuildException, with metadata taken
        // from the response alone.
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
