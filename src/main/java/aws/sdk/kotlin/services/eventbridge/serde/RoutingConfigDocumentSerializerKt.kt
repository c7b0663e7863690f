/*
 * Writes a RoutingConfig as a CBOR struct. FailoverConfig is nested by passing
 * serializeFailoverConfigDocument as the function that encodes the inner value inside this struct.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RoutingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FAILOVERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailoverConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RoutingConfig"))
    field(FAILOVERCONFIG_DESCRIPTOR)
}
fun serializeRoutingConfigDocument(serializer: Serializer, input: RoutingConfig): Unit = with(serializer) {
    val objDescriptor = OBJ_DESCRIPTOR
    serializeStruct(objDescriptor) {
        // A null failoverConfig writes no field, so the result is an empty RoutingConfig struct.
        input.failoverConfig?.let { field(FAILOVERCONFIG_DESCRIPTOR, it, ::serializeFailoverConfigDocument) }
    }
}
