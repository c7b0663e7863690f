/*
 * Builds the HTTP request for ListExecutors: a POST to the fixed operation path whose CBOR body
 * holds the set members of the request.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListExecutorsRequest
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
 * Each call to serialize starts from a new HttpRequestBuilder, so nothing carries over between
 * requests. The context is passed on to the body function, which does not read it.
 */
internal class ListExecutorsOperationSerializer : HttpSerializer.NonStreaming<ListExecutorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListExecutorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No request member goes into the URL or query string. The path is fixed and set in
        // encoded form, so every input value travels in the CBOR body.
        builder.url.path.encoded = "/service/AmazonAthena/operation/ListExecutors"
        builder.body = serializeListExecutorsOperationBody(context, input)
        // The header is set after the body is attached, and setMissing adds the CBOR type only
        // when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The CborSerialName strings are the map keys on the wire, so changing one changes what the
 * service receives.
 */
private val EXECUTORSTATEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ExecutorStateFilter"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListExecutorsRequest"))
    field(EXECUTORSTATEFILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SESSIONID_DESCRIPTOR)
}

/**
 * Writes one map entry for each non-null member, in the order of the statements below. When every
 * member is null, the body is an empty CBOR map.
 */
internal fun serializeListExecutorsOperationBody(context: ExecutionContext, input: ListExecutorsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.executorStateFilter?.let { field(EXECUTORSTATEFILTER_DESCRIPTOR, it.value) }
        // No range check happens here, so a MaxResults of 0 or -5 is sent as given.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
