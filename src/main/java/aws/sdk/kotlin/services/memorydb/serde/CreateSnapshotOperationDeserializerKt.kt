/*
 * Decodes CreateSnapshot results in the rpcv2Cbor protocol. throwCreateSnapshotError turns a
 * failed call into a thrown exception: it parses the error code from the CBOR payload, gives the
 * call to the deserializer for that code, and falls back to MemoryDbException for codes it does
 * not list. deserializeCreateSnapshotOperationBody walks a success payload field by field, stores
 * only Snapshot in the builder and skips every other field.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

private val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Snapshot"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSnapshotResponse"))
    field(SNAPSHOT_DESCRIPTOR)
}

internal fun throwCreateSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Putting the payload into a copy of the response lets both the per-code deserializers and
    // setAseErrorMetadata see the body together with the status and headers.
    val baseErrorDetails = call.response.withPayload(payload)
    val httpErrorCall = call.copy(response = baseErrorDetails)
    
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic MemoryDbException that
    // wraps the cause is thrown instead. It gets response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(httpErrorCall.response, null)
        throw err
    }
    
    // The code must match exactly: "ClusterNotFoundFault" goes to its own deserializer, while any
    // code not listed gives a MemoryDbException that carries only the parsed message.
    val err = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, httpErrorCall, payload)
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, httpErrorCall, payload)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, httpErrorCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, httpErrorCall, payload)
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, httpErrorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, httpErrorCall, payload)
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, httpErrorCall, payload)
        "SnapshotQuotaExceededFault" -> SnapshotQuotaExceededFaultDeserializer().deserialize(context, httpErrorCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    
    // Whichever exception was chosen gets metadata from the response with its payload and from the
    // parsed code and message.
    err.setAseErrorMetadata(baseErrorDetails, errorDetails)
    throw err
}

internal fun deserializeCreateSnapshotOperationBody(builder: CreateSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when no fields are left, which ends the loop.
        // Unrecognised fields are skipped so that extra keys do not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOT_DESCRIPTOR.index -> builder.snapshot = deserializer.deserializeSnapshotDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
