/*
 * Builds the HTTP request for GetNamedQuery. GetNamedQueryOperationSerializer fixes the method,
 * path and content type. It then hands the input to serializeGetNamedQueryOperationBody, which
 * writes the single NamedQueryId field as a CBOR map using the descriptors declared below.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetNamedQueryRequest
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

class GetNamedQueryOperationSerializer : HttpSerializer.NonStreaming<GetNamedQueryRequest> {
    override fun serialize(context: ExecutionContext, input: GetNamedQueryRequest): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and operation; nothing in the body identifies which operation
        // is called.
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetNamedQuery"
        builder.body = serializeGetNamedQueryOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and otherwise declares the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val NAMEDQUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamedQueryId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetNamedQueryRequest"))
    field(NAMEDQUERYID_DESCRIPTOR)
}

internal fun serializeGetNamedQueryOperationBody(context: ExecutionContext, input: GetNamedQueryRequest): HttpBody  {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null namedQueryId leaves the map empty instead of writing a null value.
        input.namedQueryId?.let { field(NAMEDQUERYID_DESCRIPTOR, it)}
    }
    
    return serializer.toHttpBody()
}
