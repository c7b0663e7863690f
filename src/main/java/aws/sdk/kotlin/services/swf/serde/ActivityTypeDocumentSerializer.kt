/*
 * Writes an activity type as a CBOR map; members that are not set are left out.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Encodes an ActivityType as a CBOR map with the keys name and version. The descriptors here use
 * the same key names as the matching deserializer, so the output can be read back by it.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityType"))
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun serializeActivityTypeDocument(serializer: Serializer, input: ActivityType) {
    // Writes name before version, following the order of the field calls. Both values are passed
    // straight to field, without the null checks used by other serializers in this package.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        field(VERSION_DESCRIPTOR, input.version)
    }
}
