/*
 * Encodes an UpdateWorkGroupRequest as a CBOR map for the request body. Each field descriptor
 * gives a CBOR key and value kind, and OBJ_DESCRIPTOR groups them under the struct name.
 * serializeStruct then writes only the fields that are non-null on the input.
 */
@file:JvmName("UpdateWorkGroupOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateWorkGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeUpdateWorkGroupOperationBody(context: ExecutionContext, input: UpdateWorkGroupRequest): HttpBody {
    val serializer = CborSerializer()
    // Null fields are skipped rather than written as null, so an all-null request encodes a map
    // with no entries.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested configuration is encoded by its own document serializer instead of inline.
        input.configurationUpdates?.let { field(CONFIGURATIONUPDATES_DESCRIPTOR, it, ::serializeWorkGroupConfigurationUpdatesDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum is written as its value string, which matches the Enum kind on its descriptor.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val CONFIGURATIONUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConfigurationUpdates"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

/**
 * The trait names the struct for CBOR, and the field list ties each descriptor to this object.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateWorkGroupRequest"))
    field(CONFIGURATIONUPDATES_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}
