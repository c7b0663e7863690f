/*
 * Reads a CBOR map into ElasticsearchRetryOptions. Only DurationInSeconds is recognised; every
 * other key is skipped.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ElasticsearchRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

/**
 * When DurationInSeconds is absent, the returned value has it unset rather than defaulted here.
 */
fun deserializeElasticsearchRetryOptionsDocument(deserializer: CborDeserializer): ElasticsearchRetryOptions {
    val builder = ElasticsearchRetryOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Read as an integer to match the Integer kind. For example, a value of 300
                // becomes durationInSeconds = 300.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                // Hitting the end of the map ends the loop. Then correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
