/*
 * Turns a GetPipeline reply whose body is CBOR into a GetPipelineResponse, or throws a
 * CodePipelineException. On a success status, deserializeGetPipelineOperationBody reads the
 * metadata and pipeline structs into a builder, and correctErrors runs before build. A non-success
 * status goes to throwGetPipelineError instead. That function reads the rpcv2Cbor error code and
 * picks a matching exception deserializer or a plain exception.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class GetPipelineOperationDeserializer : HttpDeserializer.NonStreaming<GetPipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPipelineResponse {
        // throwGetPipelineError returns Nothing, so the builder is only made for success statuses.
        if (!call.response.status.isSuccess()) throwGetPipelineError(context, call, payload)
        val builder = GetPipelineResponse.Builder()
        // With no payload, neither metadata nor pipeline is set.
        if (payload != null) deserializeGetPipelineOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The order of these field descriptors in OBJ_DESCRIPTOR does not restrict the order of keys in
 * the body; the loop matches each key by index.
 */
private val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("metadata"))

private val PIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipeline"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPipelineResponse"))
    field(METADATA_DESCRIPTOR)
    field(PIPELINE_DESCRIPTOR)
}

internal fun throwGetPipelineError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The error deserializers receive this copy of the call, whose response was built with the
    // payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable rpcv2Cbor error becomes a plain CodePipelineException with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // PipelineVersionNotFoundException, ValidationException and PipelineNotFoundException each get
    // their own exception type. The parsed details are set on that exception before it is thrown.
    when (errorDetails.code) {
        "PipelineVersionNotFoundException" -> {
            val deserializer = PipelineVersionNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "PipelineNotFoundException" -> {
            val deserializer = PipelineNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    // Any code not matched above, an empty one included, ends here as a plain exception with the
    // server's message.
    val ex = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPipelineOperationBody(
    builder: GetPipelineResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    // Each key in the body is handled once as it is read. A body {pipeline: {...}, metadata:
    // {...}, other: 0} fills pipeline, then metadata, skips other, and stops when
    // findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializePipelineMetadataDocument(deserializer)
                PIPELINE_DESCRIPTOR.index -> builder.pipeline = deserializePipelineDeclarationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
