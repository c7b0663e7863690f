/*
 * Turns the UpdatePipeline HTTP response into a result or a thrown exception. deserialize sends
 * any non-success status to throwUpdatePipelineError, which decodes the CBOR error body, picks a
 * typed exception by its code and attaches error metadata before throwing. On success, any body
 * present is read field by field into the response builder, and the pipeline value goes to
 * deserializePipelineDeclarationDocument. The descriptors at the end are private to this file, so
 * their names do not clash with the same names in the other serde files.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.UpdatePipelineResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class UpdatePipelineOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePipelineResponse {
        // throwUpdatePipelineError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUpdatePipelineError(context, call, payload)
        val builder = UpdatePipelineResponse.Builder()
        // A null payload leaves the builder empty instead of failing.
        if (payload != null) deserializeUpdatePipelineOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdatePipelineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response, so each error deserializer below and the metadata
    // step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still yields a CodePipelineException, with null
        // error details passed to the metadata.
        val error = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }
    // Any code not listed here falls back to a plain CodePipelineException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidActionDeclarationException" -> InvalidActionDeclarationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidBlockerDeclarationException" -> InvalidBlockerDeclarationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidStageDeclarationException" -> InvalidStageDeclarationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidStructureException" -> InvalidStructureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdatePipelineOperationBody(builder: UpdatePipelineResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are taken in whatever order the payload holds them. Unknown fields are
            // skipped, and a null index marks the end of the map and ends the loop.
            when (findNextFieldIndex()) {
                PIPELINE_DESCRIPTOR.index -> builder.pipeline = deserializePipelineDeclarationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val PIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipeline"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdatePipelineResponse"))
    field(PIPELINE_DESCRIPTOR)
}
