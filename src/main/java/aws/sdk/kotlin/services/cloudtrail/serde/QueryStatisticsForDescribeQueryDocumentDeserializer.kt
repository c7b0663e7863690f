/*
 * Reads a CBOR map of query statistics into a QueryStatisticsForDescribeQuery. Five field
 * descriptors are registered on the object descriptor. The deserializer's field loop matches each
 * incoming key to one of them and stores the decoded value on a builder. Keys that may be absent
 * leave their builder property unset. The model is built only after the whole map has been read
 * and the builder has gone through correctErrors.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.QueryStatisticsForDescribeQuery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The when branches below compare against each descriptor's index, so every descriptor used there
 * is also added to OBJ_DESCRIPTOR.
 */
private val BYTESSCANNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesScanned"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val EVENTSMATCHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EventsMatched"))
private val EVENTSSCANNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EventsScanned"))
private val EXECUTIONTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ExecutionTimeInMillis"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryStatisticsForDescribeQuery"))
    field(BYTESSCANNED_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(EVENTSMATCHED_DESCRIPTOR)
    field(EVENTSSCANNED_DESCRIPTOR)
    field(EXECUTIONTIMEINMILLIS_DESCRIPTOR)
}

internal fun deserializeQueryStatisticsForDescribeQueryDocument(deserializer: CborDeserializer): QueryStatisticsForDescribeQuery {
    val builder = QueryStatisticsForDescribeQuery.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BYTESSCANNED_DESCRIPTOR.index -> builder.bytesScanned = deserializeLong()
                // CreationTime arrives as seconds since the Unix epoch, so a value of 60 decodes
                // to one minute after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTSMATCHED_DESCRIPTOR.index -> builder.eventsMatched = deserializeLong()
                EVENTSSCANNED_DESCRIPTOR.index -> builder.eventsScanned = deserializeLong()
                // ExecutionTimeInMillis is read as an Int, while the three count fields above use
                // Long.
                EXECUTIONTIMEINMILLIS_DESCRIPTOR.index -> builder.executionTimeInMillis = deserializeInt()
                // findNextFieldIndex returns null once the map is exhausted, and that is the
                // loop's only exit. Unrecognised keys fall to skipValue, which consumes their
                // values so the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, whatever subset of keys was present.
    builder.correctErrors()
    return builder.build()
}
