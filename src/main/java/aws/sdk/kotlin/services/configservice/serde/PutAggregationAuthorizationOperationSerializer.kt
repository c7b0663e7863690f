/*
 * Builds the HTTP request for PutAggregationAuthorization as a POST to a fixed operation path with
 * a CBOR body. serialize sets the method and path, then
 * serializePutAggregationAuthorizationOperationBody writes the request as a CBOR map. Null members
 * are left out of the map instead of being written as null. Tags are written as a list whose
 * elements go through serializeTagDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutAggregationAuthorizationOperationSerializer : HttpSerializer.NonStreaming<PutAggregationAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: PutAggregationAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutAggregationAuthorization"
        builder.body = serializePutAggregationAuthorizationOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type header is already present on
        // the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizedAccountId"))
private val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizedAwsRegion"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutAggregationAuthorizationRequest"))
    field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
    field(AUTHORIZEDAWSREGION_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePutAggregationAuthorizationOperationBody(context: ExecutionContext, input: PutAggregationAuthorizationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each optional field is written only when non-null. For example, a request with just
        // authorizedAccountId set produces a one-entry map.
        input.authorizedAccountId?.let { field(AUTHORIZEDACCOUNTID_DESCRIPTOR, it) }
        input.authorizedAwsRegion?.let { field(AUTHORIZEDAWSREGION_DESCRIPTOR, it) }
        // An empty but non-null tags list still writes a Tags key holding an empty list. Only null
        // leaves the key out.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    // Each tag is wrapped as an SdkSerializable, so serializeTagDocument writes it
                    // as a nested struct inside the list.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}
