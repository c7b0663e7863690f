/*
 * Builds the HTTP request for the GetOperation call. serialize sets a POST to a fixed operation
 * path and gets its body from serializeGetOperationOperationBody, which writes the request's two
 * optional strings into a CBOR map. The field and object descriptors are built once when the file
 * loads and are shared by every call. Each field goes in under its CBOR name only when the input
 * value is non-null.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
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

internal class GetOperationOperationSerializer : HttpSerializer.NonStreaming<GetOperationRequest> {
    override fun serialize(context: ExecutionContext, input: GetOperationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/GetOperation"
            body = serializeGetOperationOperationBody(context, input)
            // setMissing keeps any Content-Type already set on the builder, so the CBOR type is
            // applied only when the header is absent.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OperationId"))

private val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OwnerAccount"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("GetOperationRequest"))
        field(OPERATIONID_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
    }

internal fun serializeGetOperationOperationBody(context: ExecutionContext, input: GetOperationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null operationId or ownerAccount is left out of the map rather than written as a null
        // entry, so an input with both null serializes to an empty struct.
        input.operationId?.let { field(OPERATIONID_DESCRIPTOR, it) }
        input.ownerAccount?.let { field(OWNERACCOUNT_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
