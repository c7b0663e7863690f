/*
 * Writes an EndpointEventBus as a CBOR struct whose one entry is keyed EventBusArn. It uses the
 * same key names as the matching deserializer, so the two must change together.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTBUSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EndpointEventBus"))
    field(EVENTBUSARN_DESCRIPTOR)
}

internal fun serializeEndpointEventBusDocument(serializer: Serializer, input: EndpointEventBus) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This key must stay equal to the one the deserializer matches, or a round trip loses the
        // ARN.
        field(EVENTBUSARN_DESCRIPTOR, input.eventBusArn)
    }
}
