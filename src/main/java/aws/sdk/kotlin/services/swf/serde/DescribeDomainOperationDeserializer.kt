/*
 * Turns a DescribeDomain HTTP reply into a DescribeDomainResponse, or throws through
 * throwDescribeDomainError when the status is not a success.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.smithy.kotlin.runtime.http.isSuccess

/**
 * Deserializer implementation for [DescribeDomainOperation].
 */
public class DescribeDomainOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.swf.model.DescribeDomainResponse> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): aws.sdk.kotlin.services.swf.model.DescribeDomainResponse {
        // throwDescribeDomainError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeDomainError(context, call, payload)
        val builder = aws.sdk.kotlin.services.swf.model.DescribeDomainResponse.Builder()
        // A null payload skips body parsing, and the builder keeps whatever it holds by default
        // before correctErrors and build.
        payload?.let { deserializeDescribeDomainOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
