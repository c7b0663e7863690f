/*
 * Encodes a ListStudioSessionMappingsRequest as a CBOR map for the request body; the descriptors
 * name each map key and the object descriptor groups them for serializeStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Declared as an enum kind, but the field call below writes the enum's string value, not the
 * Kotlin object.
 */
private val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IdentityType"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStudioSessionMappingsRequest"))
    field(IDENTITYTYPE_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(STUDIOID_DESCRIPTOR)
}

internal fun serializeListStudioSessionMappingsOperationBody(context: ExecutionContext, input: ListStudioSessionMappingsRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so a request with all three unset encodes as
        // an empty map rather than carrying null entries.
        input.identityType?.let { field(IDENTITYTYPE_DESCRIPTOR, it.value) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.studioId?.let { field(STUDIOID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
