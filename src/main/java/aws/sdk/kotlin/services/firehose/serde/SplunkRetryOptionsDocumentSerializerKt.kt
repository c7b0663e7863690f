/*
 * Writes a SplunkRetryOptions as a CBOR map. It uses the same key name and integer kind that the
 * matching document reader looks for.
 */
@file:JvmName("SplunkRetryOptionsDocumentSerializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SplunkRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

public fun serializeSplunkRetryOptionsDocument(serializer: Serializer, input: SplunkRetryOptions): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null duration writes no key at all. An options object without a duration therefore
        // becomes an empty map rather than one holding a null entry.
        input.durationInSeconds?.let { field(DURATIONINSECONDS_DESCRIPTOR, it) }
    }
}
