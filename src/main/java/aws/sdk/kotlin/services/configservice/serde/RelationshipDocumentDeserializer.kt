/*
 * Reads a Relationship from a CBOR struct into a builder and then builds it. Each incoming field
 * is matched by index to one of four descriptors and decoded. Unmatched fields are skipped, and
 * reading stops when no further field is found.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Relationship
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RELATIONSHIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("relationshipName"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceName"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
/**
 * The object descriptor registers the four fields, and the loop below compares findNextFieldIndex
 * results against these descriptors' indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Relationship"))
    field(RELATIONSHIPNAME_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeRelationshipDocument(): Relationship {
    val builder = Relationship.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. If a field is repeated, its later value overwrites the
        // earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RELATIONSHIPNAME_DESCRIPTOR.index -> builder.relationshipName = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // resourceType arrives as a string and is mapped through ResourceType.fromValue
                // rather than stored raw.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                // A null index marks the end of the struct. Any other unlisted index is skipped,
                // so unknown fields don't stop decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen in the input stay unset on the builder when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
