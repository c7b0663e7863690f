/*
 * Builds the HTTP request for the GetBlockPublicAccessConfiguration call: a POST to a fixed
 * operation path, with a CBOR body produced by
 * serializeGetBlockPublicAccessConfigurationOperationBody and a content type that matches it.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBlockPublicAccessConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetBlockPublicAccessConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetBlockPublicAccessConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/GetBlockPublicAccessConfiguration"
        builder.body = serializeGetBlockPublicAccessConfigurationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
