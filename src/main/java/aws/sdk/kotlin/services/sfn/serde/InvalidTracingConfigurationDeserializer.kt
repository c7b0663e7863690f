/*
 * Reads a CBOR error payload into a caller-supplied InvalidTracingConfiguration builder, copying
 * only the message field and leaving the building to the caller.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InvalidTracingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("message"),
    )

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidTracingConfiguration"))
    // Registering the field lets findNextFieldIndex report its index, which the loop below matches
    // against.
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidTracingConfigurationError(builder: InvalidTracingConfiguration.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the struct has no more fields, so the loop stops; other
                // indices have their values skipped, and an absent message leaves the builder
                // untouched.
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
}
