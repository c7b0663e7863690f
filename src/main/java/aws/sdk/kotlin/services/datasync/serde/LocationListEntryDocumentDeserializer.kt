/*
 * Reads a LocationListEntry from CBOR by matching each incoming field against the descriptors
 * registered in OBJ_DESCRIPTOR and copying the matched strings into a builder, which is built only
 * after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.LocationListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LocationListEntry"))
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
}

fun deserializeLocationListEntryDocument(deserializer: CborDeserializer): LocationListEntry {
    val builder = LocationListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // A null index means the struct has no more fields, and this is the only way out
                // of the loop; any field with no matching descriptor is skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
