/*
 * Builds the HTTP request for PutEventConfiguration: a POST to a fixed operation path, whose CBOR
 * body comes from serializePutEventConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutEventConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEventConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutEventConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutEventConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is used exactly as written.
            path.encoded = "/service/CloudTrail_20131101/operation/PutEventConfiguration"
        }

        builder.body = serializePutEventConfigurationOperationBody(context, input)

        // setMissing adds application/cbor only when no Content-Type is set, so any Content-Type
        // set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
