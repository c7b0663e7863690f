/*
 * Decodes GetCalculationExecutionCode responses. A success body yields only the CodeBlock string,
 * and an error body is classified by its rpcv2Cbor error code before being thrown as an
 * AthenaException. throwGetCalculationExecutionCodeError is reached from the operation
 * deserializer on a non-success status, and deserializeGetCalculationExecutionCodeOperationBody
 * fills the builder that deserializer passes in.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionCodeResponse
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

private val CODEBLOCK_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("CodeBlock"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCalculationExecutionCodeResponse"))
    field(CODEBLOCK_DESCRIPTOR)
}

/**
 * Differs from the ExportNotebook error path by recognizing ResourceNotFoundException instead of
 * TooManyRequestsException; all paths throw.
 */
internal fun throwGetCalculationExecutionCodeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload lets the code-specific deserializers reread the body
    // through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse exception becomes the cause and no
        // error details are attached.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        else -> {
            // Unrecognized codes get a plain AthenaException with the server's message and the
            // parsed details as metadata.
            val e = AthenaException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeGetCalculationExecutionCodeOperationBody(
    builder: GetCalculationExecutionCodeResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields CodeBlock's index, null at the end of the map, or another
            // value for unknown keys. skipValue discards those unknown keys, so extra fields do
            // not break decoding.
            when (findNextFieldIndex()) {
                CODEBLOCK_DESCRIPTOR.index -> builder.codeBlock = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
