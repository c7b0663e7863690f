/*
 * Reads an activity type from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes an activity type, made of its name and version strings, from a CBOR map. The two
 * descriptors are registered in OBJ_DESCRIPTOR, and the function copies matching keys into a
 * builder before building. It mirrors the fields written by serializeActivityTypeDocument.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityType"))
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun deserializeActivityTypeDocument(deserializer: CborDeserializer): ActivityType {
    val builder = ActivityType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the loop, so an empty map yields a builder with neither name nor
        // version set. A duplicated key keeps its last value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after reading and before build(), on whatever subset of name and version was
    // present.
    builder.correctErrors()
    return builder.build()
}
