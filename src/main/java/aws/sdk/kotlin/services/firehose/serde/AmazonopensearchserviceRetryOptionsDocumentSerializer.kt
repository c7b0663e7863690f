/*
 * Writes AmazonopensearchserviceRetryOptions as a CBOR struct whose key name and integer kind
 * match the descriptor used by the deserializer of the same shape.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonopensearchserviceRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

internal fun serializeAmazonopensearchserviceRetryOptionsDocument(serializer: Serializer, input: AmazonopensearchserviceRetryOptions): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null durationInSeconds writes no field, which leaves an empty struct; a value of 300
        // is written as the integer 300 under the DurationInSeconds key.
        input.durationInSeconds?.let { field(DURATIONINSECONDS_DESCRIPTOR, it) }
    }
}
