/*
 * Builds the HTTP request for the UpdateEventDataStore call: a POST to a fixed operation path
 * whose body is the CBOR-encoded request produced by serializeUpdateEventDataStoreOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateEventDataStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventDataStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateEventDataStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEventDataStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already-encoded text, so it is used exactly as written.
            path.encoded = "/service/CloudTrail_20131101/operation/UpdateEventDataStore"
        }
        builder.body = serializeUpdateEventDataStoreOperationBody(context, input)
        // setMissing leaves any Content-Type that was already set in place and only adds the CBOR
        // type when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
