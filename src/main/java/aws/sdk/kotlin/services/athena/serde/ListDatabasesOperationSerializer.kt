/*
 * Builds the HTTP request for listing databases: a POST to a fixed, pre-encoded operation path
 * with the CBOR body from serializeListDatabasesOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListDatabasesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDatabasesOperationSerializer(): HttpSerializer.NonStreaming<ListDatabasesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDatabasesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/ListDatabases"
        builder.body = serializeListDatabasesOperationBody(context, input)
        // Content-Type is set to application/cbor only when no value is already present, so a
        // header set earlier wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
