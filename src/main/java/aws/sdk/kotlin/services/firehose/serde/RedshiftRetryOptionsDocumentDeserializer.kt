/*
 * Decodes a CBOR RedshiftRetryOptions struct, whose only known field is the integer
 * DurationInSeconds, into its model object. It scans fields until the struct ends, skips any
 * others, then runs the builder's correctErrors before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("RedshiftRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

public fun deserializeRedshiftRetryOptionsDocument(deserializer: CborDeserializer): RedshiftRetryOptions {
    val builder = RedshiftRetryOptions.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            // If DurationInSeconds is absent or the struct is empty, durationInSeconds is never
            // assigned here, and only correctErrors can still change it before build.
            DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = iterator.deserializeInt()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
