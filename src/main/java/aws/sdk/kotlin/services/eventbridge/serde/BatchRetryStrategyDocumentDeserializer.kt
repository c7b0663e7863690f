/*
 * Reads a BatchRetryStrategy from a CBOR struct. Each field is matched by its descriptor index,
 * and its value is stored on a builder. correctErrors is then called on the builder before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.BatchRetryStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Attempts"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchRetryStrategy"))
    field(ATTEMPTS_DESCRIPTOR)
}

/**
 * The deserializer must be positioned at the struct. An empty struct leaves attempts unset on the
 * builder.
 */
internal fun deserializeBatchRetryStrategyDocument(deserializer: CborDeserializer): BatchRetryStrategy {
    val builder = BatchRetryStrategy.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Read fields until the struct ends; unknown fields are skipped
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // This is a plain assignment, so if Attempts appears twice the later value wins.
            ATTEMPTS_DESCRIPTOR.index -> builder.attempts = iterator.deserializeInt()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // This call must come before build so the builder is adjusted before the response object is
    // made.
    builder.correctErrors()
    return builder.build()
}
