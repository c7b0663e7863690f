/*
 * Reads the CBOR error body of an InsufficientDeliveryPolicyException into an existing builder.
 * OBJ_DESCRIPTOR lists a single field, the lowercase "message" key. The function mutates the
 * builder rather than returning a value, so its caller decides when to build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InsufficientDeliveryPolicyException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InsufficientDeliveryPolicyException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInsufficientDeliveryPolicyExceptionError(builder: InsufficientDeliveryPolicyException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are passed over with skipValue, and a null index stops the loop. If the
            // message key never appears, builder.message keeps whatever value it had before.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
