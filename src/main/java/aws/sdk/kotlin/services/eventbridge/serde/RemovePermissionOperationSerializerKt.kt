/*
 * Encodes a RemovePermissionRequest as a CBOR struct and wraps the bytes as an HTTP body. The
 * three field descriptors name the wire keys and their kinds, and the object descriptor groups
 * them. serializeRemovePermissionOperationBody writes each property only when it is non-null, then
 * turns the serializer's output into the body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemovePermissionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))
private val REMOVEALLPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveAllPermissions"))
private val STATEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemovePermissionRequest"))
    field(EVENTBUSNAME_DESCRIPTOR)
    field(REMOVEALLPERMISSIONS_DESCRIPTOR)
    field(STATEMENTID_DESCRIPTOR)
}

internal fun serializeRemovePermissionOperationBody(context: ExecutionContext, input: RemovePermissionRequest): HttpBody {
    // A new serializer is created on each call, so encoded bytes never carry over between
    // requests.
    val serializer = CborSerializer()
        
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is left out, so a request with all three properties null encodes as
        // an empty struct.
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.removeAllPermissions?.let { field(REMOVEALLPERMISSIONS_DESCRIPTOR, it) }
        input.statementId?.let { field(STATEMENTID_DESCRIPTOR, it) }
    }

    // The body is taken only after serializeStruct returns, so the struct is complete when it is
    // converted.
    return serializer.toHttpBody()
}
