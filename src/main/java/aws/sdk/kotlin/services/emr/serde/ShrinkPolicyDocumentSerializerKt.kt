/*
 * Writes a ShrinkPolicy as a CBOR map under the same key names the ShrinkPolicy deserializer
 * reads. It writes into a caller-supplied Serializer, so it can be nested inside an enclosing
 * structure.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ShrinkPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeShrinkPolicyDocument(serializer: Serializer, input: ShrinkPolicy) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as null values.
        input.decommissionTimeout?.let { field(DECOMMISSIONTIMEOUT_DESCRIPTOR, it) }
        // The nested policy is written as a sub-structure through
        // serializeInstanceResizePolicyDocument, passed as a function reference.
        input.instanceResizePolicy?.let { field(INSTANCERESIZEPOLICY_DESCRIPTOR, it, ::serializeInstanceResizePolicyDocument) }
    }
}

private val DECOMMISSIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DecommissionTimeout"))

private val INSTANCERESIZEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceResizePolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ShrinkPolicy"))
    field(DECOMMISSIONTIMEOUT_DESCRIPTOR)
    field(INSTANCERESIZEPOLICY_DESCRIPTOR)
}
