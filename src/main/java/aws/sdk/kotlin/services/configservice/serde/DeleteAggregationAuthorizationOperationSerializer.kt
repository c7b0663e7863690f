/*
 * Builds the HTTP request for DeleteAggregationAuthorization as a POST to a fixed
 * service-and-operation path, with a body serialized from the input.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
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

public class DeleteAggregationAuthorizationOperationSerializer : HttpSerializer.NonStreaming<DeleteAggregationAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAggregationAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteAggregationAuthorization"
        builder.body = serializeDeleteAggregationAuthorizationOperationBody(context, input)
        // setMissing keeps any Content-Type that is already present and otherwise marks the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DeleteAggregationAuthorizationRequest as a CBOR map for an HTTP body. Two string field
 * descriptors supply the CBOR keys, OBJ_DESCRIPTOR groups them under the request's serial name,
 * and the body function writes the request through them into a CborSerializer before turning the
 * result into an HttpBody.
 */
private val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizedAccountId"))
private val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizedAwsRegion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteAggregationAuthorizationRequest"))
    field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
    field(AUTHORIZEDAWSREGION_DESCRIPTOR)
}
private fun serializeDeleteAggregationAuthorizationOperationBody(context: ExecutionContext, input: DeleteAggregationAuthorizationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so a request with just authorizedAccountId set
        // yields a one-entry map, and one with neither field set yields an empty map.
        input.authorizedAccountId?.let { field(AUTHORIZEDACCOUNTID_DESCRIPTOR, it) }
        input.authorizedAwsRegion?.let { field(AUTHORIZEDAWSREGION_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
