/*
 * Reads a SimplifiedApplication from a CBOR struct by repeatedly asking for the next known field
 * index and sending each one to the matching builder property. Unknown fields are skipped, and
 * absent fields leave the builder property unset. The builder is finished only after the whole
 * struct has been read.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SimplifiedApplication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))

/**
 * Both fields are registered here so findNextFieldIndex can map the serial names "Name" and
 * "Version" to their descriptor indices.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SimplifiedApplication"))
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

public fun deserializeSimplifiedApplicationDocument(deserializer: CborDeserializer): SimplifiedApplication {
    val builder = SimplifiedApplication.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()

                // A null index means the struct has no more fields. Any other unmatched index is
                // skipped, so extra members don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop, so it sees every field read from the struct. Then build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
