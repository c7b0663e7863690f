/*
 * Reads a CBOR structure into a ResourceIdentifier. OBJ_DESCRIPTOR lists four field descriptors,
 * and the loop assigns each decoded value to the builder property whose descriptor matches the
 * incoming key. Keys absent from the payload leave their builder property unset, and the builder
 * is built only after the whole structure has been consumed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val RESOURCEDELETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("resourceDeletionTime"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceName"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceIdentifier"))
    field(RESOURCEDELETIONTIME_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeResourceIdentifierDocument(): ResourceIdentifier {
    val builder = ResourceIdentifier.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor matching the next key, or null
            // when no entries remain. A key not in OBJ_DESCRIPTOR falls to the else branch and is
            // skipped without failing the parse.
            when (findNextFieldIndex()) {
                // The deletion time is decoded as a count of seconds since the epoch.
                RESOURCEDELETIONTIME_DESCRIPTOR.index -> builder.resourceDeletionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
