/*
 * Produces the DescribeDomain HTTP request: a POST to the SimpleWorkflowService operation path,
 * with the body from serializeDescribeDomainOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

/**
 * Serializer implementation for [DescribeDomainOperation].
 */
public class DescribeDomainOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.swf.model.DescribeDomainRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.swf.model.DescribeDomainRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/DescribeDomain"
        builder.body = serializeDescribeDomainOperationBody(context, input)
        // Content-Type is set only if it is absent, so an existing value on the builder is never
        // overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
