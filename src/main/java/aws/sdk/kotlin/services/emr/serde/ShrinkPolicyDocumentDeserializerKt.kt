/*
 * Reads a ShrinkPolicy from a CBOR map by repeatedly asking the deserializer for the next known
 * field index and filling a builder. The nested InstanceResizePolicy is handed to its own document
 * deserializer, which reads from the same deserializer and so continues at the current position.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ShrinkPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeShrinkPolicyDocument(deserializer: CborDeserializer): ShrinkPolicy {
    val builder = ShrinkPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop; keys not
            // listed in OBJ_DESCRIPTOR fall through to skipValue, so their values are consumed and
            // ignored.
            when (findNextFieldIndex()) {
                DECOMMISSIONTIMEOUT_DESCRIPTOR.index -> builder.decommissionTimeout = deserializeInt()
                INSTANCERESIZEPOLICY_DESCRIPTOR.index -> builder.instanceResizePolicy = deserializeInstanceResizePolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Error correction runs only after the loop, once every field present in the payload has been
    // applied to the builder.
    builder.correctErrors()
    return builder.build()
}

private val DECOMMISSIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DecommissionTimeout"))

private val INSTANCERESIZEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceResizePolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ShrinkPolicy"))
    field(DECOMMISSIONTIMEOUT_DESCRIPTOR)
    field(INSTANCERESIZEPOLICY_DESCRIPTOR)
}
