/*
 * Reads an EndpointEventBus from a CBOR map into its builder. The loop asks the deserializer for
 * the index of the next known key until it gets null. It copies the one string field and skips any
 * other key. Then it finishes the builder and builds the result.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key EventBusArn is read as a string. The descriptor is file-private, so descriptors with the
 * same name in other serde files don't clash.
 */
private val EVENTBUSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EndpointEventBus"))
    field(EVENTBUSARN_DESCRIPTOR)
}

internal fun deserializeEndpointEventBusDocument(deserializer: CborDeserializer): EndpointEventBus {
    val builder = EndpointEventBus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTBUSARN_DESCRIPTOR.index -> {
                    val parsedValue = deserializeString()
                    builder.eventBusArn = parsedValue
                }
                null -> break@loop
                else -> {
                    skipValue()
                }
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
