/*
 * Encodes an UpdateLocationFsxOntapRequest as a CBOR map for the HTTP request body. The private
 * descriptors give each member its CBOR key and kind, and OBJ_DESCRIPTOR groups them under the
 * request's name. The body function opens a struct with that descriptor, writes the members that
 * are set, closes the struct and wraps the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Protocol"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationFsxOntapRequest"))
    field(LOCATIONARN_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}

internal fun serializeUpdateLocationFsxOntapOperationBody(context: ExecutionContext, input: UpdateLocationFsxOntapRequest): HttpBody {
    val serializer = CborSerializer()
    // A null member is skipped, so its key is left out of the map rather than written as null.
    val builtRequest = serializer.beginStruct(OBJ_DESCRIPTOR)
        input.locationArn?.let { builtRequest.field(LOCATIONARN_DESCRIPTOR, it) }
    // Protocol is a nested struct, so serializeFsxUpdateProtocolDocument writes its contents.
    input.protocol?.let { builtRequest.field(PROTOCOL_DESCRIPTOR, it, ::serializeFsxUpdateProtocolDocument) }
    input.subdirectory?.let { builtRequest.field(SUBDIRECTORY_DESCRIPTOR, it) }
    // The struct must be closed before toHttpBody, or the encoded map is incomplete.
    builtRequest.endStruct()
    return serializer.toHttpBody()
}
