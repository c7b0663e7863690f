/*
 * Reads SnowflakeBufferingHints from CBOR, matching each field key to its descriptor and storing
 * the two integer members on a builder. Unlike the other readers here it is public, and it takes
 * an existing deserializer, so a caller can use it for a nested value within a larger struct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SnowflakeBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))

private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SnowflakeBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

fun deserializeSnowflakeBufferingHintsDocument(deserializer: CborDeserializer): SnowflakeBufferingHints {
    val builder = SnowflakeBufferingHints.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Both fields are read with deserializeInt; an unknown key is skipped, a repeated key
            // keeps its last value, and null from findNextFieldIndex ends the struct.
            when(findNextFieldIndex()) {
                INTERVALINSECONDS_DESCRIPTOR.index -> builder.intervalInSeconds = deserializeInt()
                SIZEINMBS_DESCRIPTOR.index -> builder.sizeInMbs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field absent from the input stays unset on the builder; for example, a body with only
    // IntervalInSeconds leaves sizeInMbs untouched before correctErrors and build.
    return builder.apply { correctErrors() }.build()
}
