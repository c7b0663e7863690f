/*
 * Reads one CapacityProviderStrategyItem of an ECS target from its CBOR map; unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CapacityProviderStrategyItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor's index is what findNextFieldIndex returns when the map's next key is that
 * descriptor's name, and the when below picks its branch by that index.
 */
private val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CapacityProvider"))
private val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Weight"))
private val BASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Base"))
/**
 * Only the descriptors registered here can produce an index that matches a branch, so a field
 * added to the when but not to this builder would never be reached.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityProviderStrategyItem"))
    field(CAPACITYPROVIDER_DESCRIPTOR)
    field(WEIGHT_DESCRIPTOR)
    field(BASE_DESCRIPTOR)
}

/**
 * Map keys may arrive in any order, because each branch just assigns its builder property. A
 * repeated key overwrites the earlier value, and an absent key leaves that property as the builder
 * had it.
 */
internal fun deserializeCapacityProviderStrategyItemDocument(deserializer: CborDeserializer): CapacityProviderStrategyItem {
    val builder = CapacityProviderStrategyItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeString()
                WEIGHT_DESCRIPTOR.index -> builder.weight = deserializeInt()
                BASE_DESCRIPTOR.index -> builder.base = deserializeInt()
                // A null index means the map has no more entries; without this break the
                // while(true) would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been read, so it sees every decoded field
    // before build.
    builder.correctErrors()
    return builder.build()
}
