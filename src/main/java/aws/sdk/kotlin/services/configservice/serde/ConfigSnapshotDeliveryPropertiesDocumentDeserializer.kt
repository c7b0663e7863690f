/*
 * Reads a ConfigSnapshotDeliveryProperties from a CBOR map: each key that matches a field
 * descriptor fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties
import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The field is named deliveryFrequency, but its values are of the MaximumExecutionFrequency enum.
 */
private val DELIVERYFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("deliveryFrequency"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigSnapshotDeliveryProperties"))
    field(DELIVERYFREQUENCY_DESCRIPTOR)
}

/**
 * Reads one map and returns the properties. An empty map, or one whose keys are all unknown,
 * yields properties whose deliveryFrequency this loop never set.
 */
internal fun deserializeConfigSnapshotDeliveryPropertiesDocument(deserializer: CborDeserializer): ConfigSnapshotDeliveryProperties {
    val builder = ConfigSnapshotDeliveryProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a string first and then passed to
                // MaximumExecutionFrequency.fromValue to become the enum.
                DELIVERYFREQUENCY_DESCRIPTOR.index -> builder.deliveryFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                // A null index ends the map and the loop. Any other key's value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build.
    builder.correctErrors()
    return builder.build()
}
