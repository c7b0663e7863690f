/*
 * Decodes CountPendingDecisionTasks replies in the rpcv2Cbor protocol. One function turns a failed
 * reply into a thrown SwfException. The other fills a response builder from a successful CBOR
 * body, using descriptors that map the keys "count" and "truncated" to builder fields. Both read
 * the payload bytes handed over by the operation deserializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksResponse
import aws.sdk.kotlin.services.swf.model.SwfException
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

internal fun throwCountPendingDecisionTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, so the error
    // deserializers and the metadata step read the body through sparseCall.
    val sparseResponse = call.response.withPayload(payload)
    val sparseCall = call.copy(response = sparseResponse)

    // A body that cannot be parsed as an rpcv2Cbor error still yields an SwfException that wraps
    // the cause. Its metadata comes from the response alone because no error details exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(sparseCall.response, null)
        throw err
    }

    // Two known codes select modeled exceptions; any other code falls back to a plain SwfException
    // with the server's message.
    val exception = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }
    exception.setAseErrorMetadata(sparseResponse, errorDetails)
    throw exception
}
private val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("count"))
private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CountPendingDecisionTasksResponse"))
    field(COUNT_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

internal fun deserializeCountPendingDecisionTasksOperationBody(builder: CountPendingDecisionTasksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Keys may come in any order and findNextFieldIndex returns null at the end of the map.
    // Unknown keys are skipped, and a missing key leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
