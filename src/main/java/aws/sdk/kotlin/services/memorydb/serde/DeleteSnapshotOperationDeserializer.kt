/*
 * Turns the HTTP response of a DeleteSnapshot call into a DeleteSnapshotResponse or a thrown
 * exception. deserialize checks the status first, and a non-success status goes to
 * throwDeleteSnapshotError. That function parses the CBOR error body for a code and picks a
 * matching exception deserializer, falling back to MemoryDbException. On success the body is read
 * as a CBOR struct laid out by OBJ_DESCRIPTOR, and only its Snapshot entry is kept.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteSnapshotResponse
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

class DeleteSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSnapshotResponse {
        // throwDeleteSnapshotError returns Nothing, so for a status such as 400 nothing below this
        // line runs.
        if (!call.response.status.isSuccess()) throwDeleteSnapshotError(context, call, payload)

        val builder = DeleteSnapshotResponse.Builder()

        // A null payload leaves the builder empty, and an empty response is still built.
        if (payload != null) {
            deserializeDeleteSnapshotOperationBody(builder, payload)
        }

        // correctErrors runs after the body is decoded, so it sees the fields as read from the
        // payload.
        return builder.apply {
            correctErrors()
        }.build()
    }
}

/**
 * Its index is what the body loop compares against to route the Snapshot key into the builder.
 */
private val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Snapshot"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteSnapshotResponse"))
    field(SNAPSHOT_DESCRIPTOR)
}

internal fun throwDeleteSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied response carries the same bytes as payload. Both the exception deserializers and
    // setAseErrorMetadata receive this copy.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    // If the body is not a readable rpcv2Cbor error, a MemoryDbException wrapping the parse
    // failure is thrown instead, with metadata set from the response and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw MemoryDbException(message, ex)
            .also { setAseErrorMetadata(it, callWithBody.response, null) }
    }

    // Codes must match exactly, and each listed deserializer re-reads the same payload. Any other
    // code becomes a plain MemoryDbException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidSnapshotStateFault" -> InvalidSnapshotStateFaultDeserializer()
            .deserialize(context, callWithBody, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
            .deserialize(context, callWithBody, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer()
            .deserialize(context, callWithBody, payload)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer()
            .deserialize(context, callWithBody, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer()
            .deserialize(context, callWithBody, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Every branch, mapped or fallback, gets metadata from both the response and the parsed error
    // details before it is thrown.
    setAseErrorMetadata(ex, callWithBody.response, errorDetails)
    throw ex
}

internal fun deserializeDeleteSnapshotOperationBody(builder: DeleteSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Unknown keys are skipped rather than
        // failing the read. If Snapshot appears twice, the later value overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOT_DESCRIPTOR.index -> builder.snapshot = deserializer.deserializeSnapshotDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
