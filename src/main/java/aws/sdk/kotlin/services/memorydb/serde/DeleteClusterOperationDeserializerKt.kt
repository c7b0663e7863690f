/*
 * Turns a DeleteCluster response into either a thrown MemoryDbException or a cluster on a
 * DeleteClusterResponse builder. For an error status, throwDeleteClusterError decodes the CBOR
 * error envelope, chooses a typed exception by code, attaches metadata and throws. For a success
 * status, deserializeDeleteClusterOperationBody walks the response map and reads only the Cluster
 * key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

/**
 * Cluster is a nested struct, decoded by deserializeClusterDocument when its index comes up in the
 * body loop.
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Cluster"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteClusterResponse"))
        field(CLUSTER_DESCRIPTOR)
    }

internal fun throwDeleteClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy re-attaches the payload bytes to the response, so the typed deserializers and the
    // metadata read the same body while the caller's call is left unchanged.
    val builtCall = call.copy(response = call.response.withPayload(payload))
    // An unparsable envelope is thrown as a generic MemoryDbException that keeps the parse failure
    // as its cause, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex2 = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex2, builtCall.response, null)
        throw ex2
    }

    // Six codes map to typed deserializers, and each gets the same builtCall and payload. For
    // example, "SnapshotAlreadyExistsFault" goes to SnapshotAlreadyExistsFaultDeserializer, while
    // any other code falls back to a MemoryDbException holding only the envelope's message.
    val wrappedEx: MemoryDbException = when (errorDetails.code) {
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, builtCall, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }
    // Setting metadata after the choice means both typed and fallback exceptions carry the
    // response and the parsed error details.
    setAseErrorMetadata(wrappedEx, builtCall.response, errorDetails)

    throw wrappedEx
}

internal fun deserializeDeleteClusterOperationBody(builder: DeleteClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Unknown keys are skipped so they do
        // not stop parsing, and an absent Cluster leaves builder.cluster unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
