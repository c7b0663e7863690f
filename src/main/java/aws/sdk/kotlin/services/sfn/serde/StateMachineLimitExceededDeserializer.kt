/*
 * Decodes the CBOR body of a StateMachineLimitExceeded error into a caller-owned builder, reading
 * only the message key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineLimitExceeded
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateMachineLimitExceeded"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The whole payload goes into a fresh deserializer. The builder is filled but not built, leaving
 * object creation to the caller.
 */
internal fun deserializeStateMachineLimitExceededError(builder: StateMachineLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The map ends on a null index and unknown keys are skipped. A repeated message key
            // overwrites the earlier value, and a missing one leaves the builder as it was.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
