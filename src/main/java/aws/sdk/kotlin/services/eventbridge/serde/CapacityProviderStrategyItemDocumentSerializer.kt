/*
 * Writes one CapacityProviderStrategyItem of an ECS target as a CBOR map; the capacity provider is
 * required, weight and base are written when set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CapacityProviderStrategyItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These keys and kinds match the ones the CapacityProviderStrategyItem document deserializer
 * reads, so an item written here reads back under the same names.
 */
private val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CapacityProvider"))
private val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Weight"))
private val BASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Base"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityProviderStrategyItem"))
    field(CAPACITYPROVIDER_DESCRIPTOR)
    field(WEIGHT_DESCRIPTOR)
    field(BASE_DESCRIPTOR)
}

/**
 * Members are written in a fixed order: CapacityProvider, then Weight, then Base.
 */
internal fun serializeCapacityProviderStrategyItemDocument(serializer: Serializer, input: CapacityProviderStrategyItem) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike weight and base, capacityProvider is passed straight to field, with no null
        // check.
        field(CAPACITYPROVIDER_DESCRIPTOR, input.capacityProvider)
        // Only null is left out, so a zero is still written; for example weight = 0 and base =
        // null give a map holding CapacityProvider and Weight only.
        input.weight?.let { field(WEIGHT_DESCRIPTOR, it) }
        input.base?.let { field(BASE_DESCRIPTOR, it) }
    }
}
