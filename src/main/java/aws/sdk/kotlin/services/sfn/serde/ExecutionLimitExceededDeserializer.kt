/*
 * Decodes an ExecutionLimitExceeded error body from raw CBOR bytes into the builder passed in,
 * setting only its message. A fresh CborDeserializer wraps the whole payload, and the function
 * returns nothing; the caller builds the exception from the builder afterwards.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionLimitExceeded
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionLimitExceeded"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeExecutionLimitExceededError(builder: ExecutionLimitExceeded.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than message are skipped, and null ends the loop. Without a message key,
            // the builder is left as the caller gave it.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
