/*
 * Writes an AutoTerminationPolicy as a struct with the single IdleTimeout field. The serial name
 * matches the one the deserializer looks for, so the two must change together.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoTerminationPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("IdleTimeout"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoTerminationPolicy"))
    field(IDLETIMEOUT_DESCRIPTOR)
}

internal fun serializeAutoTerminationPolicyDocument(serializer: Serializer, input: AutoTerminationPolicy) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null idleTimeout writes no field at all rather than an explicit null, so an unset
        // value is simply left out of the struct.
        input.idleTimeout?.let { field(IDLETIMEOUT_DESCRIPTOR, it) }
    }
}
