/*
 * Builds the HTTP request for the GetCalculationExecutionCode call: a POST to a fixed operation
 * path. Its CBOR body comes from serializeGetCalculationExecutionCodeOperationBody, and the CBOR
 * content type is added.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionCodeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCalculationExecutionCodeOperationSerializer : HttpSerializer.NonStreaming<GetCalculationExecutionCodeRequest> {
    override fun serialize(context: ExecutionContext, input: GetCalculationExecutionCodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetCalculationExecutionCode"
        builder.body = serializeGetCalculationExecutionCodeOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
