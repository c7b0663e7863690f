/*
 * Builds the HTTP request for UpdateNamedQuery: the serializer class sets a POST to the fixed
 * operation path, and the private body function writes the request's four string members as a CBOR
 * map keyed by the descriptors' serial names.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNamedQueryRequest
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

class UpdateNamedQueryOperationSerializer() : HttpSerializer.NonStreaming<UpdateNamedQueryRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNamedQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/UpdateNamedQuery"
        builder.body = serializeUpdateNamedQueryOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and adds the CBOR media
        // type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NAMEDQUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamedQueryId"))
private val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryString"))
/**
 * The object descriptor declares every field the struct may contain, and the same field descriptor
 * instances are passed to field() below, so the keys written match this declaration.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateNamedQueryRequest"))

    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NAMEDQUERYID_DESCRIPTOR)
    field(QUERYSTRING_DESCRIPTOR)
}

private fun serializeUpdateNamedQueryOperationBody(context: ExecutionContext, input: UpdateNamedQueryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so a request with nothing set serializes as an empty map
        // rather than a map of nulls.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.namedQueryId?.let { field(NAMEDQUERYID_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
