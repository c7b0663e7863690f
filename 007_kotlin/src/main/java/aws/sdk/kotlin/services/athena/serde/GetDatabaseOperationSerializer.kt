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
