/*
 * Builds the HTTP request for the CloudTrail CreateEventDataStore call: a POST to a fixed,
 * already-encoded operation path, with a CBOR body produced by
 * serializeCreateEventDataStoreOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEventDataStoreOperationSerializer :
    HttpSerializer.NonStreaming<CreateEventDataStoreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEventDataStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/CreateEventDataStore"
        builder.body = serializeCreateEventDataStoreOperationBody(context, input)
        (builder.headers).setMissing("Content-Type", "application/cbor")
        return builder
    }
}
