/*
 * Reads a CBOR map into AmazonopensearchserviceRetryOptions with the same descriptor-and-loop
 * pattern as the destination deserializer: the single DurationInSeconds key is read as an Int,
 * unknown keys are skipped, and a null field index ends the loop before correctErrors and build
 * run.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonopensearchserviceRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

internal fun deserializeAmazonopensearchserviceRetryOptionsDocument(deserializer: CborDeserializer): AmazonopensearchserviceRetryOptions {
    val builder = AmazonopensearchserviceRetryOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A missing DurationInSeconds key leaves durationInSeconds unset on the builder;
                // if the key repeats, the last value read is kept.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
