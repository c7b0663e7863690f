/*
 * Encodes a PutResourceConfigRequest into a CBOR struct for the PutResourceConfig request body.
 * Each string property has its own field descriptor. The object descriptor lists them all in wire
 * order, along with the Tags map. The body function writes the properties that are not null, emits
 * the tags as a CBOR map of key to value, and returns the serializer's bytes as an HttpBody.
 */
@file:JvmName("PutResourceConfigOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Configuration"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceName"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
private val SCHEMAVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SchemaVersionId"))
private val TAGS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))
/**
 * The trait names the struct. Every field written in the body function must first be registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutResourceConfigRequest"))
    field(CONFIGURATION_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(SCHEMAVERSIONID_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * The context argument is accepted but not used when encoding.
 */
internal fun serializePutResourceConfigOperationBody(context: ExecutionContext, input: PutResourceConfigRequest): HttpBody {
val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Absent properties are omitted entirely. For example, a request with only resourceId and
        // resourceType set produces a two-entry CBOR map.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        input.schemaVersionId?.let { field(SCHEMAVERSIONID_DESCRIPTOR, it) }
        // Tag entries are written in the map's own iteration order. A non-null empty map is still
        // emitted as an empty CBOR map.
        input.tags?.let {mapField(TAGS_DESCRIPTOR) {
        for ((key, value) in input.tags) {
        entry(key, value)
}
}
    }
    }

    return serializer.toHttpBody()
}
