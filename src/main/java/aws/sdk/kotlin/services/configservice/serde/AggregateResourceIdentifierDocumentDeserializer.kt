/*
 * Reads an AggregateResourceIdentifier from a CBOR stream. Each field descriptor maps a wire name
 * to an index, and the loop in deserializeAggregateResourceIdentifierDocument matches those
 * indexes in whatever order the fields arrive, filling a builder. Unknown fields are skipped, and
 * the builder is finalized only after the struct ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceName"))
/**
 * This enum field is read as a string and then converted with ResourceType.fromValue.
 */
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ResourceType"))
private val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceAccountId"))
private val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceRegion"))
/**
 * The indexes matched in the loop below come from the order in which the fields are registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateResourceIdentifier"))
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(SOURCEACCOUNTID_DESCRIPTOR)
    field(SOURCEREGION_DESCRIPTOR)
}

public fun deserializeAggregateResourceIdentifierDocument(deserializer: CborDeserializer): AggregateResourceIdentifier {
    val builder = AggregateResourceIdentifier.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // One field is consumed per iteration, and the loop exits only on the null index at the
        // end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SOURCEACCOUNTID_DESCRIPTOR.index -> builder.sourceAccountId = deserializeString()
                SOURCEREGION_DESCRIPTOR.index -> builder.sourceRegion = deserializeString()
                // A null index ends the struct. Unrecognized fields fall to skipValue, which keeps
                // the stream aligned for the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been assigned and before build produces the result.
    builder.correctErrors()
    return builder.build()
}
