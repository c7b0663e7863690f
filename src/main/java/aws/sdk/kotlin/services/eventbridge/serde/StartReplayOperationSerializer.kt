/*
 * Builds the HTTP request for StartReplay: a POST to a fixed operation path. The body comes from
 * serializeStartReplayOperationBody and is labelled as CBOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.StartReplayRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

class StartReplayOperationSerializer : HttpSerializer.NonStreaming<StartReplayRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StartReplayRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/StartReplay"
        builder.body = serializeStartReplayOperationBody(context, input)

        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Builds the CBOR request body for the StartReplay operation. Each field descriptor pairs a
 * request member's CBOR key with its serial kind, and the object descriptor groups all six under
 * the struct name. serializeStartReplayOperationBody walks the request, writes each present member
 * against its matching descriptor, and then wraps the encoded bytes as an HttpBody. The encoding
 * of the nested destination struct is handed to serializeReplayDestinationDocument.
 */
private val StartReplayRequestDescriptor_DescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val StartReplayRequestDescriptor_DestinationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Destination"))
private val StartReplayRequestDescriptor_EventEndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventEndTime"))
private val StartReplayRequestDescriptor_EventSourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))
private val StartReplayRequestDescriptor_EventStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventStartTime"))
private val StartReplayRequestDescriptor_ReplayNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayName"))
/**
 * The struct name trait plus the ordered field list is what serializeStruct uses to open and
 * describe the encoded struct.
 */
private val StartReplayRequestDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartReplayRequest"))
    field(StartReplayRequestDescriptor_DescriptionDescriptor)
    field(StartReplayRequestDescriptor_DestinationDescriptor)
    field(StartReplayRequestDescriptor_EventEndTimeDescriptor)
    field(StartReplayRequestDescriptor_EventSourceArnDescriptor)
    field(StartReplayRequestDescriptor_EventStartTimeDescriptor)
    field(StartReplayRequestDescriptor_ReplayNameDescriptor)
}

internal fun serializeStartReplayOperationBody(context: ExecutionContext, input: StartReplayRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(StartReplayRequestDescriptor) {
        // Each member is written only when it is non-null, so an absent value produces no key at
        // all rather than an encoded null. A request with every member null encodes as a struct
        // with no fields.
        input.description?.let { field(StartReplayRequestDescriptor_DescriptionDescriptor, it) }
        // Destination is itself a struct, so the serializer is passed a function reference that
        // writes its members inside this field.
        input.destination?.let { field(StartReplayRequestDescriptor_DestinationDescriptor, it, ::serializeReplayDestinationDocument) }
        // Timestamps are encoded as a count of seconds since the Unix epoch, not as text. The same
        // format is used for EventStartTime below.
        input.eventEndTime?.let { field(StartReplayRequestDescriptor_EventEndTimeDescriptor, it, TimestampFormat.EPOCH_SECONDS) }
        input.eventSourceArn?.let { field(StartReplayRequestDescriptor_EventSourceArnDescriptor, it) }
        input.eventStartTime?.let { field(StartReplayRequestDescriptor_EventStartTimeDescriptor, it, TimestampFormat.EPOCH_SECONDS) }
        input.replayName?.let { field(StartReplayRequestDescriptor_ReplayNameDescriptor, it) }
    }
    // This runs only after the serializeStruct block has closed, so the body holds the complete
    // encoded struct.
    return serializer.toHttpBody()
}
