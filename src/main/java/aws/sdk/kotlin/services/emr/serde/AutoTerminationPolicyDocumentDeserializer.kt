/*
 * Decodes a CBOR AutoTerminationPolicy whose only known field is IdleTimeout, read as a Long. Any
 * other field is skipped, and the loop ends when no fields remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoTerminationPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("IdleTimeout"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoTerminationPolicy"))
    field(IDLETIMEOUT_DESCRIPTOR)
}

internal fun deserializeAutoTerminationPolicyDocument(deserializer: CborDeserializer): AutoTerminationPolicy {
    val builder = AutoTerminationPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If IdleTimeout never appears, this assignment never runs and the builder field
                // stays as it was; a repeated key overwrites the earlier value.
                IDLETIMEOUT_DESCRIPTOR.index -> builder.idleTimeout = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been consumed, so it sees every decoded field before
    // build.
    builder.correctErrors()
    return builder.build()
}
