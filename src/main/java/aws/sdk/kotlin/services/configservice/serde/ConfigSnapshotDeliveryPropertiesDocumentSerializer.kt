/*
 * Writes a ConfigSnapshotDeliveryProperties as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * It uses the same key, deliveryFrequency, as the reader of this type, so a field written here
 * matches that reader's descriptor.
 */
private val DELIVERYFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("deliveryFrequency"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigSnapshotDeliveryProperties"))
    field(DELIVERYFREQUENCY_DESCRIPTOR)
}

/**
 * Writes one struct into whatever Serializer the caller passes in. The caller owns that serializer
 * and turns it into output.
 */
internal fun serializeConfigSnapshotDeliveryPropertiesDocument(serializer: Serializer, input: ConfigSnapshotDeliveryProperties): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // A null deliveryFrequency writes no key, which leaves an empty struct. Otherwise the enum's
    // value string is written, not the enum object.
    input.deliveryFrequency?.let { field(DELIVERYFREQUENCY_DESCRIPTOR, it.value) }
}
