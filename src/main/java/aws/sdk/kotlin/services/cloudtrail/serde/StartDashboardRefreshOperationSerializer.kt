/*
 * Builds the HTTP request for StartDashboardRefresh: a POST to a fixed operation path, with the
 * input encoded as a CBOR body.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StartDashboardRefreshRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartDashboardRefreshOperationSerializer : HttpSerializer.NonStreaming<StartDashboardRefreshRequest> {
    override fun serialize(context: ExecutionContext, input: StartDashboardRefreshRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/StartDashboardRefresh"
        builder.body = serializeStartDashboardRefreshOperationBody(context,input)
        // setMissing keeps any Content-Type already set on the builder and otherwise declares the
        // body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
