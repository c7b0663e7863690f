/*
 * Decodes a CBOR TestReportSummary into its model. The duration and total are read as scalars,
 * while statusCounts is read as a nested map from string keys to integer counts. The same
 * key-by-key dispatch on descriptor indexes is used as for other structs, with unknown keys
 * skipped.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.TestReportSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONINNANOSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("durationInNanoSeconds"))

private val STATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("statusCounts"))

private val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("total"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestReportSummary"))
    field(DURATIONINNANOSECONDS_DESCRIPTOR)
    field(STATUSCOUNTS_DESCRIPTOR)
    field(TOTAL_DESCRIPTOR)
}

public fun deserializeTestReportSummaryDocument(deserializer: CborDeserializer): TestReportSummary {
    val builder = TestReportSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATIONINNANOSECONDS_DESCRIPTOR.index -> builder.durationInNanoSeconds = deserializeLong()
                // Entries are copied into a fresh mutable map, so a duplicated key keeps its last
                // count, and an empty CBOR map yields an empty map rather than null.
                STATUSCOUNTS_DESCRIPTOR.index -> builder.statusCounts = deserializer.deserializeMap(STATUSCOUNTS_DESCRIPTOR) {
                            val col0 = mutableMapOf<String, Int>()
                            while (hasNextEntry()) {
                                val key0 = key()
                                // An entry without a value aborts the whole decode with
                                // DeserializationException instead of storing a null count.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'statusCounts'.")
                                val value0 = deserializeInt()
                                col0[key0] = value0
                            }
                            col0
                        }
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeInt()
                // Returning null ends the struct, after which the builder is corrected and built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
