/*
 * Builds the HTTP request for DescribeActivityType: a POST whose path names the service and the
 * operation, with a CBOR body from serializeDescribeActivityTypeOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

/**
 * Serializer implementation for [DescribeActivityTypeOperation].
 */
public class DescribeActivityTypeOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/DescribeActivityType"
        builder.body = serializeDescribeActivityTypeOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
