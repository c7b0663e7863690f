/*
 * Encodes a BatchRetryStrategy as a one-field CBOR struct named "BatchRetryStrategy" that holds
 * Attempts. Its struct and field names match those read by the BatchRetryStrategy document
 * deserializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.BatchRetryStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Attempts"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchRetryStrategy"))
    field(ATTEMPTS_DESCRIPTOR)
}

internal fun serializeBatchRetryStrategyDocument(serializer: Serializer, input: BatchRetryStrategy): Unit = with(serializer) {
    val objectStruct = beginStruct(OBJ_DESCRIPTOR)
    // Attempts is passed straight through with no null check here.
    objectStruct.field(ATTEMPTS_DESCRIPTOR, input.attempts)
    objectStruct.endStruct()
}
