/*
 * Handles both outcomes of a RunJobFlow response. An error payload is parsed as an rpcv2Cbor error
 * and thrown as an exception. A success payload is read field by field into a RunJobFlowResponse
 * builder. The object descriptor lists ClusterArn and JobFlowId so the CBOR deserializer can map
 * incoming keys to those descriptors' indexes.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.RunJobFlowResponse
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

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ClusterArn"),
)

private val JOBFLOWID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("JobFlowId"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("RunJobFlowResponse"))
    field(CLUSTERARN_DESCRIPTOR)
    field(JOBFLOWID_DESCRIPTOR)
}

internal fun throwRunJobFlowError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only InternalServerError has its own deserializer here. Every other code, including codes
    // the model does not define, becomes an EmrException that carries the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRunJobFlowOperationBody(builder: RunJobFlowResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val iter = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex yields a known descriptor index, or null once the struct ends. Any other
    // index stands for an unrecognized key, whose value is skipped so extra response fields do not
    // stop parsing. Fields missing from the payload leave the builder's properties untouched.
    while (true) {
        when (iter.findNextFieldIndex()) {
            CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = iter.deserializeString()
            JOBFLOWID_DESCRIPTOR.index -> builder.jobFlowId = iter.deserializeString()
            null -> break
            else -> iter.skipValue()
        }
    }
}

internal class RunJobFlowOperationDeserializer : HttpDeserializer.NonStreaming<RunJobFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RunJobFlowResponse {
        if (!call.response.status.isSuccess()) throwRunJobFlowError(context, call, payload ?: ByteArray(0))

        val builder = RunJobFlowResponse.Builder()
        payload?.let { deserializeRunJobFlowOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
