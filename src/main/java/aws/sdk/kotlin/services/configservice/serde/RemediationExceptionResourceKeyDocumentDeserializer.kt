/*
 * Reads one CBOR map into a RemediationExceptionResourceKey: the descriptors give each known key a
 * field index, deserializeStruct walks the map's entries, and each matched entry is stored on a
 * builder that is built once the map ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationExceptionResourceKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
/**
 * Registers both field descriptors so findNextFieldIndex can map an incoming key's serial name to
 * one of their indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationExceptionResourceKey"))
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeRemediationExceptionResourceKeyDocument(deserializer: CborDeserializer): RemediationExceptionResourceKey {
    val builder = RemediationExceptionResourceKey.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Entries are matched by name, not position, so a map of ResourceType, Other,
                // ResourceId sets both fields and skips Other; null means the map has no more
                // entries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole map is read; a key absent from the input leaves its builder property
    // unset.
    builder.correctErrors()
    return builder.build()
}
