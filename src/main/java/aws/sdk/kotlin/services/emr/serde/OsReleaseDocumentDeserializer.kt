/*
 * Reads an OsRelease from a CBOR struct. It loops over field indices until none remain, stores
 * Label when present and skips every other field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OsRelease
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Label"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OsRelease"))
    field(LABEL_DESCRIPTOR)
}

public fun deserializeOsReleaseDocument(deserializer: CborDeserializer): OsRelease {
    val builder = OsRelease.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
             when (findNextFieldIndex()) {
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()

                // A null index ends the struct. Any other unrecognised index is skipped, so the
                // loop keeps advancing through the input.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built after the loop whether or not Label was found, with correctErrors
    // applied first.
    builder.correctErrors()
    return builder.build()
}
