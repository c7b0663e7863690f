/*
 * Builds the HTTP request for CancelReplay: a POST of the CBOR-encoded request to the operation
 * path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CancelReplayRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Implements HttpSerializer.NonStreaming, so the whole CBOR body is encoded in memory before the
 * request builder is returned.
 */
internal class CancelReplayOperationSerializer : HttpSerializer.NonStreaming<CancelReplayRequest> {
    override fun serialize(context: ExecutionContext, input: CancelReplayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/CancelReplay"
        builder.body = serializeCancelReplayOperationBody(context, input)
        // setMissing writes the CBOR content type only when no Content-Type header is present yet,
        // so a header set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Maps the request's replayName to the CBOR key ReplayName as a string.
 */
private val REPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayName"))
/**
 * The struct descriptor names the struct CancelReplayRequest and lists ReplayName as its only
 * field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelReplayRequest"))
    field(REPLAYNAME_DESCRIPTOR)
}

/**
 * Writes a single-field CBOR struct and wraps the encoded bytes as the HTTP body; the context
 * argument is not read here.
 */
internal fun serializeCancelReplayOperationBody(context: ExecutionContext, input: CancelReplayRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null replayName writes no field at all, so the struct is encoded with no entries
        // rather than with a null value.
        input.replayName?.let { field(REPLAYNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
