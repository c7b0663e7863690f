/*
 * Builds the HTTP request for PutBlockPublicAccessConfiguration as a CBOR POST to a fixed
 * operation path. The body comes from serializePutBlockPublicAccessConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBlockPublicAccessConfigurationOperationSerializer() : HttpSerializer.NonStreaming<PutBlockPublicAccessConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutBlockPublicAccessConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/PutBlockPublicAccessConfiguration"
        builder.body = serializePutBlockPublicAccessConfigurationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and fills in application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
