/*
 * Reads a CBOR-encoded ImportStatistics structure into its model type. Five descriptors name Long
 * fields, and OBJ_DESCRIPTOR groups them under the ImportStatistics name.
 * deserializeImportStatisticsDocument walks the struct key by key and assigns each recognised
 * value to a builder, so a key missing from the payload is simply never assigned. Only after every
 * field is read does the builder run correctErrors and then build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ImportStatistics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs its CBOR key with SerialKind.Long, and each match below is read with
 * deserializeLong, so all five counters are 64-bit integers.
 */
private val EVENTSCOMPLETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EventsCompleted"))
private val FAILEDENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("FailedEntries"))
private val FILESCOMPLETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("FilesCompleted"))
private val PREFIXESCOMPLETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("PrefixesCompleted"))
private val PREFIXESFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("PrefixesFound"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportStatistics"))
    field(EVENTSCOMPLETED_DESCRIPTOR)
    field(FAILEDENTRIES_DESCRIPTOR)
    field(FILESCOMPLETED_DESCRIPTOR)
    field(PREFIXESCOMPLETED_DESCRIPTOR)
    field(PREFIXESFOUND_DESCRIPTOR)
}

internal fun deserializeImportStatisticsDocument(deserializer: CborDeserializer): ImportStatistics {
    val builder = ImportStatistics.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                EVENTSCOMPLETED_DESCRIPTOR.index -> builder.eventsCompleted = deserializeLong()
                FAILEDENTRIES_DESCRIPTOR.index -> builder.failedEntries = deserializeLong()
                FILESCOMPLETED_DESCRIPTOR.index -> builder.filesCompleted = deserializeLong()
                PREFIXESCOMPLETED_DESCRIPTOR.index -> builder.prefixesCompleted = deserializeLong()
                PREFIXESFOUND_DESCRIPTOR.index -> builder.prefixesFound = deserializeLong()
                // findNextFieldIndex yields null once the struct has no more keys, and that is the
                // only exit from the loop. Any index not listed falls to skipValue, so an unknown
                // key is passed over instead of ending the read.
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
