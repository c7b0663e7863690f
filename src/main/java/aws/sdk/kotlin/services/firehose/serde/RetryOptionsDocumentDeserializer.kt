/*
 * Decodes a RetryOptions struct from a CBOR deserializer that the caller supplies already
 * positioned at that struct, and returns the built object. The descriptor pairs the
 * DurationInSeconds key with the integer field index that the loop matches against.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

fun deserializeRetryOptionsDocument(deserializer: CborDeserializer): RetryOptions {
    val builder = RetryOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the payload has no DurationInSeconds, this property on the builder is never
                // assigned. Unknown keys fall through to skipValue.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all fields are read and before build, so it sees every value the
    // payload supplied.
    builder.correctErrors()
    return builder.build()
}
