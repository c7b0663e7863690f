/*
 * Handles the DescribeStep response along two paths. throwDescribeStepError maps an rpcv2Cbor
 * error envelope to a typed or generic EmrException and always throws.
 * deserializeDescribeStepOperationBody reads the success map, whose single nested Step structure
 * is delegated to deserializeStepDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeStepResponse
import aws.sdk.kotlin.services.emr.model.EmrException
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

/**
 * Returns Nothing because every path ends in a throw, either for an unparseable envelope or for
 * the mapped exception.
 */
internal fun throwDescribeStepError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    val ex: EmrException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic exceptions carry
    // the same response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private val STEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Step"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStepResponse"))
    field(STEP_DESCRIPTOR)
}

internal fun deserializeDescribeStepOperationBody(builder: DescribeStepResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on so the nested Step is read from the current
                // position; when it returns, findNextFieldIndex continues with the outer map.
                STEP_DESCRIPTOR.index -> builder.step = deserializeStepDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeStepOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStepResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStepResponse {
        if (!call.response.status.isSuccess()) throwDescribeStepError(context, call, payload ?: ByteArray(0))

        val builder = DescribeStepResponse.Builder()
        payload?.let { deserializeDescribeStepOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
