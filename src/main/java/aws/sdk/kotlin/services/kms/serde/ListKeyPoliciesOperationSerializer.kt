/*
 * Builds the HTTP request for ListKeyPolicies: a POST to a fixed path with a CBOR-encoded body
 * made from the request fields and a default Content-Type. Request properties map to CBOR keys
 * through the descriptors below, and any property left null is simply not written.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesRequest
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

class ListKeyPoliciesOperationSerializer : HttpSerializer.NonStreaming<ListKeyPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: ListKeyPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is selected by this path rather than by a header or a body field.
        builder.url.path.encoded = "/service/TrentService/operation/ListKeyPolicies"
        builder.body = serializeListKeyPoliciesOperationBody(context, input)
        // setMissing only adds the header when no Content-Type value is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListKeyPoliciesRequest"))
    field(KEYID_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

private fun serializeListKeyPoliciesOperationBody(context: ExecutionContext, input: ListKeyPoliciesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted from the CBOR map rather than written as null, so a request
        // with nothing set encodes as an empty map.
        input.keyId?.let{ field(KEYID_DESCRIPTOR, it) }
        // limit passes through toInt() before being written as the Integer-kind Limit field.
        input.limit?.let{ field(LIMIT_DESCRIPTOR, it.toInt()) }
        input.marker?.let{ field(MARKER_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
