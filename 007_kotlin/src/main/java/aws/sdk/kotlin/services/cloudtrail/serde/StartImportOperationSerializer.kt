/*
 * Builds the HTTP request for StartImport as a POST to a fixed operation path, with a CBOR body
 * produced by serializeStartImportOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StartImportRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartImportOperationSerializer : HttpSerializer.NonStreaming<StartImportRequest> {
    override fun serialize(context: ExecutionContext, input: StartImportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CloudTrail_20131101/operation/StartImport"
        }
        builder.body = serializeStartImportOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder in place and only
        // fills in application/cbor when none was set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
