/*
 * Decodes a CBOR error payload into a PublicPolicyException builder. The Message entry is the only
 * value kept, and any other key is skipped so the whole map is still read through.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PublicPolicyException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The CBOR key must match "Message" exactly. The loop identifies it through this descriptor's
 * index.
 */
private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicPolicyException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializePublicPolicyExceptionError(builder: PublicPolicyException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null from findNextFieldIndex marks the end of the map and stops the loop.
                // Without it the while(true) would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
