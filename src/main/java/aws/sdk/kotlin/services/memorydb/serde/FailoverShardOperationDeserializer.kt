/*
 * Turns an HTTP response from the FailoverShard call into either a FailoverShardResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwFailoverShardError, which parses rpcv2 CBOR error details and picks a per-error
 * deserializer by code. On success, the body, if present, is read as a CBOR structure whose only
 * known field, Cluster, is handed to deserializeClusterDocument. Error metadata is attached to
 * each exception built from parsed error details.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.FailoverShardResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

class FailoverShardOperationDeserializer : HttpDeserializer.NonStreaming<FailoverShardResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FailoverShardResponse {
        // throwFailoverShardError returns Nothing, so execution never continues past this line on
        // a non-success status.
        if (!call.response.status.isSuccess()) throwFailoverShardError(context, call, payload)
        val builder = FailoverShardResponse.Builder()
        // A null payload is not treated as an error: the response is built with no cluster set.
        if (payload != null) {
            deserializeFailoverShardOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwFailoverShardError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and a copy of the call carries that response, so
    // the per-error deserializers receive a call whose response includes the body bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each listed code maps to its own deserializer, which is called with the wrapped call. Any
    // other code, such as an unlisted fault name, yields a plain MemoryDbException that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "APICallRateForCustomerExceededFault" -> ApiCallRateForCustomerExceededFaultDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKMSKeyFault" -> InvalidKmsKeyFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ShardNotFoundFault" -> ShardNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TestFailoverNotAvailableFault" -> TestFailoverNotAvailableFaultDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is set on whichever exception the code selected, using the parsed error details,
    // before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private fun deserializeFailoverShardOperationBody(builder: FailoverShardResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested structure is read by deserializeClusterDocument from the same
                // deserializer, so it continues from the current position in the payload.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Cluster"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailoverShardResponse"))
    field(CLUSTER_DESCRIPTOR)
}
