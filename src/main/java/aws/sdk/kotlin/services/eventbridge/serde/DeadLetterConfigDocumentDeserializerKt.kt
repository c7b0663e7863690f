/*
 * Reads a dead-letter configuration from a CBOR stream. It keeps the Arn string and passes over
 * any other keys.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeadLetterConfig"))
    field(ARN_DESCRIPTOR)
}

fun deserializeDeadLetterConfigDocument(deserializer: CborDeserializer): DeadLetterConfig {
    val builder = DeadLetterConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop asks for the next field the descriptor knows about until the struct ends. Null
        // marks the end, and any key not in the descriptor has its value skipped so that parsing
        // carries on.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If Arn never appeared, the builder's arn stays unset when it reaches correctErrors and
    // build.
    builder.correctErrors()
    return builder.build()
}
