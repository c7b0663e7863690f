/*
 * Encodes a DescribeEventsRequest as a CBOR map for the request body. Each descriptor pairs a
 * field's CBOR key with its kind, and OBJ_DESCRIPTOR lists all seven so serializeStruct can write
 * them as one struct.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Duration"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceName"))

private val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SourceType"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventsRequest"))
    field(DURATION_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SOURCENAME_DESCRIPTOR)
    field(SOURCETYPE_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}

internal fun serializeDescribeEventsOperationBody(context: ExecutionContext, input: DescribeEventsRequest): HttpBody {
    val serializer = CborSerializer()
    // Each field is written only when it is non-null, so a request with every field null encodes
    // as an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        // Timestamps are sent as epoch seconds; for example, an endTime 100 seconds after the
        // epoch is written as 100. startTime below is encoded the same way.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
        // Writes the enum's value property rather than the enum object itself.
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it.value) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    // Called after serializeStruct returns, so the body holds the completed map.
    return serializer.toHttpBody()
}
