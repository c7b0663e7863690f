/*
 * Writes a FleetProxyRule as a CBOR map onto a serializer supplied by the caller. It uses the same
 * three keys that the FleetProxyRule deserializer reads.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FleetProxyRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("effect"))
private val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("entities"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FleetProxyRule"))
    field(EFFECT_DESCRIPTOR)
    field(ENTITIES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer and returns nothing, so it can be nested inside an enclosing
 * struct or list. Null members are omitted from the map.
 */
internal fun serializeFleetProxyRuleDocument(serializer: Serializer, input: FleetProxyRule) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes on the wire as its string value.
        input.effect?.let { field(EFFECT_DESCRIPTOR, it.value) }
        // A non-null empty list still writes the entities key with an empty CBOR list.
        input.entities?.let { list0 ->
            listField(ENTITIES_DESCRIPTOR) {
                for (el0 in list0) serializeString(el0)
            }
        }
        // type is written last, but the map carries keys, so readers do not depend on this order.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
