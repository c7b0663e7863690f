/*
 * Reads a Query structure from a CBOR stream and builds it through Query.Builder. The loop asks
 * the deserializer for the index of the next field it recognises and decodes that field according
 * to its kind. It stops when findNextFieldIndex returns null at the end of the structure. Fields
 * not listed in OBJ_DESCRIPTOR are skipped, so they do not stop decoding.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.Query
import aws.sdk.kotlin.services.cloudtrail.model.QueryStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryId"))
private val QUERYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QueryStatus"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Query"))
    field(CREATIONTIME_DESCRIPTOR)
    field(QUERYID_DESCRIPTOR)
    field(QUERYSTATUS_DESCRIPTOR)
}

fun deserializeQueryDocument(deserializer: CborDeserializer): Query {
    val builder = Query.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is read as epoch seconds, so a value of 90 becomes the instant 90
                // seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                // QueryStatus arrives as a plain string and is mapped to the enum by fromValue.
                QUERYSTATUS_DESCRIPTOR.index -> builder.queryStatus = QueryStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the whole structure has been read and before build, so it sees
    // every decoded field.
    builder.correctErrors()
    return builder.build()
}
