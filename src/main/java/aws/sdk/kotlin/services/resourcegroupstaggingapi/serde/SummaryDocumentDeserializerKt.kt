/*
 * Reads one Summary object from a CBOR stream. Six field descriptors, registered in the object
 * descriptor, give each known key an index. deserializeSummaryDocument loops over
 * findNextFieldIndex and stores each recognised value on a Summary.Builder. It skips unknown keys,
 * stops when the index is null, and then builds the result.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.Summary
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TargetIdType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastUpdated"))

private val NONCOMPLIANTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("NonCompliantResources"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

private val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetId"))

/**
 * Declared as an enum, but read as a string and mapped through TargetIdType.fromValue.
 */
private val TARGETIDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TargetIdType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Summary"))
    field(LASTUPDATED_DESCRIPTOR)
    field(NONCOMPLIANTRESOURCES_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
    field(TARGETIDTYPE_DESCRIPTOR)
}

fun deserializeSummaryDocument(deserializer: CborDeserializer): Summary {
    val builder = Summary.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and an absent
        // key leaves that builder field unset.
        loop@while(true) {
            when(findNextFieldIndex()) {
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeString()
                // NonCompliantResources is the only numeric field and is read as a Long.
                NONCOMPLIANTRESOURCES_DESCRIPTOR.index -> builder.nonCompliantResources = deserializeLong()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                TARGETIDTYPE_DESCRIPTOR.index -> builder.targetIdType = TargetIdType.fromValue(deserializeString())
                // A null index means no keys remain. Unrecognised keys fall through to skipValue,
                // so their values are consumed and reading continues with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }

        builder.correctErrors()
        builder.build()
    }
}
