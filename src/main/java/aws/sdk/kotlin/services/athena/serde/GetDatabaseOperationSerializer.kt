/*
 * Builds the HTTP request for GetDatabase: a POST to the fixed operation path, with the body from
 * serializeGetDatabaseOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetDatabaseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetDatabaseOperationSerializer : HttpSerializer.NonStreaming<GetDatabaseRequest>{
    override fun serialize(context: ExecutionContext, input: GetDatabaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetDatabase"

        builder.body = serializeGetDatabaseOperationBody(context, input)
        // Content-Type is filled in only when absent, so a value set earlier on the builder is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a GetDatabase request as a CBOR map body. The three field descriptors name the map keys,
 * and OBJ_DESCRIPTOR groups them for serializeStruct. serializeGetDatabaseOperationBody writes
 * only the fields the request has set, then turns the encoded bytes into an HTTP body.
 */
private val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogName"))

private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatabaseName"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetDatabaseRequest"))
    field(CATALOGNAME_DESCRIPTOR)
    field(DATABASENAME_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeGetDatabaseOperationBody(context: ExecutionContext, input: GetDatabaseRequest): HttpBody  {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the map rather than written as null, so a request with only
        // databaseName set encodes a one-key map.
        input.catalogName?.let { field(CATALOGNAME_DESCRIPTOR, it)}
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it)}
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it)}
    }
    
    return serializer.toHttpBody()
}
