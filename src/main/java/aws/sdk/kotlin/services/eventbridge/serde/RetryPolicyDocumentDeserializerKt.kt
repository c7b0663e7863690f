/*
 * Decodes a CBOR map into a RetryPolicy. Two Integer descriptors tie the keys
 * MaximumEventAgeInSeconds and MaximumRetryAttempts to indexes registered in OBJ_DESCRIPTOR.
 * deserializeRetryPolicyDocument fills a builder by matching those indexes in whatever order the
 * keys appear, then corrects and builds it.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RetryPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAXIMUMEVENTAGEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumEventAgeInSeconds"))
private val MAXIMUMRETRYATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumRetryAttempts"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryPolicy"))
    field(MAXIMUMEVENTAGEINSECONDS_DESCRIPTOR)
    field(MAXIMUMRETRYATTEMPTS_DESCRIPTOR)
}
fun deserializeRetryPolicyDocument(deserializer: CborDeserializer): RetryPolicy = with(deserializer) {
    val builder = RetryPolicy.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Unknown keys are skipped. For example, {MaximumRetryAttempts: 3, Other: "x"} sets
            // maximumRetryAttempts to 3, skips Other, and leaves maximumEventAgeInSeconds
            // unassigned.
            when (findNextFieldIndex()) {
                MAXIMUMEVENTAGEINSECONDS_DESCRIPTOR.index -> builder.maximumEventAgeInSeconds = deserializeInt()
                MAXIMUMRETRYATTEMPTS_DESCRIPTOR.index -> builder.maximumRetryAttempts = deserializeInt()
                // findNextFieldIndex returns null once the map is exhausted, which is the only way
                // out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole map is consumed, so a map lacking one or both keys still
    // reaches build.
    builder.correctErrors()
    builder.build()
}
