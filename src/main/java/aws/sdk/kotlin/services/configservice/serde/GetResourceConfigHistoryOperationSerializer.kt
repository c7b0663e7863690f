/*
 * Builds the HTTP request for GetResourceConfigHistory: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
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
 * serialize sets the POST method and operation path and takes its body from
 * serializeGetResourceConfigHistoryOperationBody. That function writes each non-null request
 * property into one CBOR map under the lower-case key from its descriptor. resourceType is an enum
 * and goes out as its value string; the other three properties are written directly.
 */
internal class GetResourceConfigHistoryOperationSerializer : HttpSerializer.NonStreaming<GetResourceConfigHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourceConfigHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetResourceConfigHistory"
        builder.body = serializeGetResourceConfigHistoryOperationBody(context, input)
        // Content-Type is filled in only when none was set before; an existing header wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
/**
 * The kind is Enum, and the body function writes the enum's value string under this descriptor.
 */
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetResourceConfigHistoryRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun serializeGetResourceConfigHistoryOperationBody(context: ExecutionContext, input: GetResourceConfigHistoryRequest): HttpBody {
    val serializer = CborSerializer()
    // Example: resourceId = "id-1" with limit = 20 and the rest null produces the two-key map
    // {limit: 20, resourceId: "id-1"}. Null properties are left out, not encoded as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
