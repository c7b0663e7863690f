/*
 * Reads a RetryConfiguration from a CBOR reader the caller owns and consumes just this nested map,
 * so the caller can keep reading after it. The only known key, retryMode, arrives as a string and
 * goes through StageRetryMode.fromValue. Any other key is skipped, and a map without retryMode
 * leaves it unset.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration
import aws.sdk.kotlin.services.codepipeline.model.StageRetryMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RETRYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("retryMode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryConfiguration"))
    field(RETRYMODE_DESCRIPTOR)
}

internal fun deserializeRetryConfigurationDocument(deserializer: CborDeserializer): RetryConfiguration {
    val builder = RetryConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // StageRetryMode.fromValue decides how an unrecognised string is treated; nothing
                // here checks it.
                RETRYMODE_DESCRIPTOR.index -> builder.retryMode = StageRetryMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
