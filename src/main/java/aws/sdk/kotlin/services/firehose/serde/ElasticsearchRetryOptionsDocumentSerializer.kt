/*
 * Writes ElasticsearchRetryOptions as a CBOR structure, using the same key and trait names that
 * the matching deserializer expects.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ElasticsearchRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

fun serializeElasticsearchRetryOptionsDocument(serializer: Serializer, input: ElasticsearchRetryOptions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When durationInSeconds is null the field is left out entirely, so the struct can be
            // written with no fields at all.
            input.durationInSeconds?.let { field(DURATIONINSECONDS_DESCRIPTOR, it) }

    }
}
