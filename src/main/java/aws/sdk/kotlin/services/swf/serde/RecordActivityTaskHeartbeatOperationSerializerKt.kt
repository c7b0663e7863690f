/*
 * Encodes the heartbeat request as a CBOR map and wraps it as an HTTP body. The field descriptors
 * name the map keys, and the object descriptor groups them so serializeStruct can write the
 * struct.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordActivityTaskHeartbeatRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordActivityTaskHeartbeatRequest"))
    field(DETAILS_DESCRIPTOR)
    field(TASKTOKEN_DESCRIPTOR)
}

internal fun serializeRecordActivityTaskHeartbeatOperationBody(context: ExecutionContext, input: RecordActivityTaskHeartbeatRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map rather than written as null. A request with neither
        // field set therefore encodes an empty map.
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
        input.taskToken?.let { field(TASKTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
