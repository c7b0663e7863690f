/*
 * Writes a RetryPolicy as a CBOR struct, using the same key names and the same struct name that
 * the deserializer reads. Each field is emitted only when it is non-null, so an input with both
 * fields null produces an empty struct.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RetryPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXIMUMEVENTAGEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumEventAgeInSeconds"))
private val MAXIMUMRETRYATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumRetryAttempts"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryPolicy"))
    field(MAXIMUMEVENTAGEINSECONDS_DESCRIPTOR)
    field(MAXIMUMRETRYATTEMPTS_DESCRIPTOR)
}
fun serializeRetryPolicyDocument(serializer: Serializer, input: RetryPolicy): Unit = with(serializer) {
    val objDescriptor = OBJ_DESCRIPTOR
    serializeStruct(objDescriptor) {
        // maximumRetryAttempts is written before maximumEventAgeInSeconds, the reverse of
        // descriptor order. The deserializer matches keys by index rather than position, so this
        // order does not affect reading.
        input.maximumRetryAttempts?.let { field(MAXIMUMRETRYATTEMPTS_DESCRIPTOR, it) }
        input.maximumEventAgeInSeconds?.let { field(MAXIMUMEVENTAGEINSECONDS_DESCRIPTOR, it) }
    }
}
