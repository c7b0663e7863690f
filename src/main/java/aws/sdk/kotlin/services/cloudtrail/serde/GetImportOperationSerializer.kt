/*
 * Builds the HTTP request for GetImport as a CBOR POST to the operation path of the RPC route. The
 * body comes from serializeGetImportOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetImportRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetImportOperationSerializer : HttpSerializer.NonStreaming<GetImportRequest> {
    override fun serialize(context: ExecutionContext, input: GetImportRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CloudTrail_20131101/operation/GetImport"
        body = serializeGetImportOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set on the builder.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
