/*
 * Turns a StopEventDataStoreIngestionRequest into an HTTP request for the RPC v2 CBOR protocol: a
 * POST to the operation's fixed path, with the CBOR body built by
 * serializeStopEventDataStoreIngestionOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StopEventDataStoreIngestionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopEventDataStoreIngestionOperationSerializer : HttpSerializer.NonStreaming<StopEventDataStoreIngestionRequest> {
    override fun serialize(context: ExecutionContext, input: StopEventDataStoreIngestionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/StopEventDataStoreIngestion"
        builder.body = serializeStopEventDataStoreIngestionOperationBody(context, input)
        // setMissing only writes Content-Type when no value is present, and this builder is new,
        // so the CBOR media type is the one sent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
