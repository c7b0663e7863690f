/*
 * Builds the HTTP request for CreateNamedQuery: a POST to the fixed operation path whose CBOR body
 * holds the set members of the request, with a generated ClientRequestToken when the caller gives
 * none.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateNamedQueryRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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
 * Builds the request in three steps: a fixed method and path, a CBOR body from
 * serializeCreateNamedQueryOperationBody, then the content type header.
 */
internal class CreateNamedQueryOperationSerializer : HttpSerializer.NonStreaming<CreateNamedQueryRequest> {
    override fun serialize(context: ExecutionContext, input: CreateNamedQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded; no request member goes into the URL.
        builder.url.path.encoded = "/service/AmazonAthena/operation/CreateNamedQuery"
        builder.body = serializeCreateNamedQueryOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These key names are the names written into the CBOR map, one for each request member.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Database"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryString"))
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateNamedQueryRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATABASE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(QUERYSTRING_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

/**
 * Writes each member under its key and leaves out null members, except ClientRequestToken, which
 * is always written.
 */
internal fun serializeCreateNamedQueryOperationBody(context: ExecutionContext, input: CreateNamedQueryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the caller gives no token, one is generated from the context's
        // idempotencyTokenProvider, so every request body carries a ClientRequestToken.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        // Each optional member is written only when it is non-null. A request with just a name and
        // a query string therefore gives a map of three keys: the token, Name and QueryString.
        input.database?.let { field(DATABASE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the HTTP body.
    return serializer.toHttpBody()
}
