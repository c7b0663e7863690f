/*
 * Builds the HTTP request for TerminateSession: a POST to a fixed operation path whose body is the
 * request encoded as a CBOR map. The serializer class sets the method, path and content type, and
 * it hands the body to the top-level function. That function writes only the session id field, and
 * only when it is set.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.TerminateSessionRequest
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

class TerminateSessionOperationSerializer : HttpSerializer.NonStreaming<TerminateSessionRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is given in already-encoded form, so it is assigned to encoded rather than
            // going through path encoding again.
            url.path.encoded = "/service/AmazonAthena/operation/TerminateSession"
            body = serializeTerminateSessionOperationBody(context, input)
            // setMissing only adds application/cbor when no Content-Type header is already
            // present.
            headers.setMissing("Content-Type", "application/cbor")
        }

        return builder
    }
}

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TerminateSessionRequest"))
    field(SESSIONID_DESCRIPTOR)
}

internal fun serializeTerminateSessionOperationBody(context: ExecutionContext, input: TerminateSessionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sessionId is left out of the map rather than written as a CBOR null, so a request
        // without it serializes to an empty map.
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
