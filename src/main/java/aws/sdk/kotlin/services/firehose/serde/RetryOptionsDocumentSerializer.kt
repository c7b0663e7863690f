/*
 * Writes a RetryOptions as a struct named by its CBOR trait through any Serializer. It uses the
 * same DurationInSeconds key and integer kind as the matching deserializer, so the field can
 * round-trip.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

fun serializeRetryOptionsDocument(serializer: Serializer, input: RetryOptions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null durationInSeconds writes no key at all rather than a null value, so the struct
        // can be written with no members.
        input.durationInSeconds?.let { field(DURATIONINSECONDS_DESCRIPTOR, it) }
    }
}
