/*
 * Decodes a PlacementStrategy structure from CBOR into its model builder. The field entry is read
 * as a string. The type entry is read as a string and converted with
 * PlacementStrategyType.fromValue. The loop matches each reported field index against the two
 * descriptors, skips anything else, and exits on a null index, after which correctErrors and build
 * produce the result.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The wire name is the literal "field", which is also the builder property it fills.
 */
private val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("field"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementStrategy"))
    field(FIELD_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializePlacementStrategyDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.eventbridge.model.PlacementStrategy = with(deserializer) {
    val builder = aws.sdk.kotlin.services.eventbridge.model.PlacementStrategy.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                // A string with no matching constant still goes through fromValue; the mapped
                // result is stored as the type.
                TYPE_DESCRIPTOR.index -> builder.type = aws.sdk.kotlin.services.eventbridge.model.PlacementStrategyType.fromValue(deserializeString())
                // Ends the loop once the struct has no further entries; unmatched ones are
                // consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    builder.build()
}
