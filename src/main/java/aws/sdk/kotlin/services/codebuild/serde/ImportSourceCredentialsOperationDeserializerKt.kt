/*
 * Handles both outcomes of the import-source-credentials call's CBOR body.
 * throwImportSourceCredentialsError maps an error code to one of three typed exceptions or a plain
 * CodeBuildException, and it always throws. deserializeImportSourceCredentialsOperationBody reads
 * a success body and copies only the arn key into the builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsResponse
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

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportSourceCredentialsResponse"))
    field(ARN_DESCRIPTOR)
}

internal fun throwImportSourceCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val newHttpResponse = call.response.withPayload(payload)
    val newCall = call.copy(response = newHttpResponse)
    // A payload that cannot be parsed still throws, as a CodeBuildException that wraps the parse
    // failure and has no error details attached.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val e2 = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", e)
        e2.setAseErrorMetadata(newCall.response, null)
        throw e2
    }

    // Codes match as exact strings. "InvalidInputException" selects
    // InvalidInputExceptionDeserializer, and any code not listed becomes a CodeBuildException
    // holding only the parsed message.
    val exception: CodeBuildException = when (errorDetails.code) {
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, newCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, newCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, newCall, payload)
        else -> {
            val baseErrorDetails = errorDetails
            CodeBuildException(baseErrorDetails.message)
        }
    }

    // Metadata is set on whichever exception was chosen, so typed and plain exceptions both carry
    // the response and the error details.
    exception.setAseErrorMetadata(newHttpResponse, errorDetails)
    throw exception
}

internal fun deserializeImportSourceCredentialsOperationBody(builder: ImportSourceCredentialsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which ends the loop; unknown keys
        // are skipped so that extra fields do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
