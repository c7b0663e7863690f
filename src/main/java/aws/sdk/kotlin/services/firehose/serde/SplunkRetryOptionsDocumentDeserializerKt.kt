/*
 * Reads a SplunkRetryOptions from a CBOR map whose only recognized key is DurationInSeconds, read
 * as an integer. Any other key has its value skipped, and the loop ends when the map runs out of
 * keys. The builder is corrected and built only after the whole map has been read.
 */
@file:JvmName("SplunkRetryOptionsDocumentDeserializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SplunkRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

public fun deserializeSplunkRetryOptionsDocument(deserializer: CborDeserializer): SplunkRetryOptions {
    val builder = SplunkRetryOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later value overwrites the earlier one in the
                // builder.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
