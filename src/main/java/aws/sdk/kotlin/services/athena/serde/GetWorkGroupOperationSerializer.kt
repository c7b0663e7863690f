/*
 * Builds the HTTP request for GetWorkGroup: a POST to the fixed operation path whose CBOR body
 * holds the work group name.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetWorkGroupRequest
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
 * Produces a POST to a fixed path, and the only per-request content is the CBOR body holding the
 * work group name.
 */
internal class GetWorkGroupOperationSerializer : HttpSerializer.NonStreaming<GetWorkGroupRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorkGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetWorkGroup"
        builder.body = serializeGetWorkGroupOperationBody(context, input)
        // setMissing keeps a Content-Type already set on the builder, and sets application/cbor
        // only when there is none.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Here WorkGroup is a plain string key holding the name, whereas the GetWorkGroup response reader
 * registers the same key as a struct.
 */
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetWorkGroupRequest"))
    field(WORKGROUP_DESCRIPTOR)
}

/**
 * A null workGroup is left out and the body is an empty CBOR map, while a set name gives a one-key
 * map such as {"WorkGroup": "primary"}.
 */
internal fun serializeGetWorkGroupOperationBody(context: ExecutionContext, input: GetWorkGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
