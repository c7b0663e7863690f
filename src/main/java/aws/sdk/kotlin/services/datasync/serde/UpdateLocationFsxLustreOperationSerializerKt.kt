/*
 * Encodes an UpdateLocationFsxLustreRequest as a CBOR map with at most two string fields,
 * LocationArn and Subdirectory. Their wire keys come from the field descriptors, and the object
 * descriptor groups them under the request's name.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxLustreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationFsxLustreRequest"))
    field(LOCATIONARN_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}

/**
 * context is unused, and each call gets its own serializer. A request whose two properties are
 * both null still produces a struct, just one with no fields.
 */
internal fun serializeUpdateLocationFsxLustreOperationBody(context: ExecutionContext, input: UpdateLocationFsxLustreRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, in the same order as the object
        // descriptor lists them.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
