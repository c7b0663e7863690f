/*
 * Reads the reply of CopySnapshot: the copied Snapshot, or the modeled exception of an error
 * reply.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CopySnapshotResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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
 * Turns a CopySnapshot HTTP reply into CopySnapshotResponse, or throws when the status is not a
 * success.
 */
internal class CopySnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CopySnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CopySnapshotResponse {
        // throwCopySnapshotError returns Nothing, so the builder code below runs only for a
        // success status. A 400 reply, for example, never reaches it.
        if (!call.response.status.isSuccess()) throwCopySnapshotError(context, call, payload)
        val builder = CopySnapshotResponse.Builder()
        // A success reply with no payload yields a response whose snapshot is unset.
        if (payload != null) deserializeCopySnapshotOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns. It throws the exception built by the fault deserializer matching the error code,
 * a plain MemoryDbException for any other code, or a MemoryDbException wrapping a parse failure.
 */
internal fun throwCopySnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already a byte array, so it is attached to a copy of the response, and
    // wrappedCall carries that copy. Each fault deserializer and the error metadata then see the
    // same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error body cannot be parsed, the thrown MemoryDbException keeps the parse error as
    // its cause and gets metadata from the response with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching is by exact code string. "SnapshotNotFoundFault" goes to
    // SnapshotNotFoundFaultDeserializer, while a code missing from this list becomes a
    // MemoryDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotQuotaExceededFault" -> SnapshotQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSnapshotStateFault" -> InvalidSnapshotStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    // Attaches the response and the parsed details to whichever exception was chosen, just before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The reply body has one recognised key, Snapshot, read as a nested struct.
 */
private val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Snapshot"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CopySnapshotResponse"))
    field(SNAPSHOT_DESCRIPTOR)
}

/**
 * Reads only Snapshot, skips any other key's value and stops when the map ends.
 */
internal fun deserializeCopySnapshotOperationBody(builder: CopySnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested Snapshot struct is read from the same deserializer before the next
                // key is looked up.
                SNAPSHOT_DESCRIPTOR.index -> builder.snapshot = deserializer.deserializeSnapshotDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
