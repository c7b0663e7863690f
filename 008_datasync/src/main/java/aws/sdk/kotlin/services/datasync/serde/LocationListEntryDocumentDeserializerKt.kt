package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.LocationListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LocationListEntry"))
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
}

/**
 * Decodes one LocationListEntry. Fields may arrive in any order, and unknown keys are skipped.
 */
fun deserializeLocationListEntryDocument(deserializer: CborDeserializer): LocationListEntry {
    val builder = LocationListEntry.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears more than once, the last value read is kept.
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }

        // correctErrors runs before build, so any correction it makes to the builder is reflected
        // in the returned entry.
        builder.correctErrors()
        builder.build()
    }
}
