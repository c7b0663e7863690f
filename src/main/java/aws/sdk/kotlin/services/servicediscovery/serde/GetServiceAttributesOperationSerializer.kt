/*
 * Builds the HTTP request for GetServiceAttributes as a POST to a fixed operation path. The CBOR
 * body holds the request's single optional ServiceId string. Its descriptors are built once and
 * shared by every call.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesRequest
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

internal class GetServiceAttributesOperationSerializer : HttpSerializer.NonStreaming<GetServiceAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceAttributesRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/GetServiceAttributes"
            body = serializeGetServiceAttributesOperationBody(context, input)
            // An existing Content-Type header is left untouched; the CBOR type is set only when
            // none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("GetServiceAttributesRequest"))
        field(SERVICEID_DESCRIPTOR)
    }

internal fun serializeGetServiceAttributesOperationBody(context: ExecutionContext, input: GetServiceAttributesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceId produces an empty CBOR map rather than an entry with a null value.
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
