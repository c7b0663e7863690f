/*
 * Builds the HTTP request for StartConfigRulesEvaluation: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartConfigRulesEvaluationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Has no fields, so one instance can serve any number of calls; serialize builds a new request
 * builder each time.
 */
internal class StartConfigRulesEvaluationOperationSerializer : HttpSerializer.NonStreaming<StartConfigRulesEvaluationRequest> {
    override fun serialize(context: ExecutionContext, input: StartConfigRulesEvaluationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned through encoded, so it is taken as already escaped text.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/StartConfigRulesEvaluation"
        builder.body = serializeStartConfigRulesEvaluationOperationBody(context, input)
        // If something has already set Content-Type, setMissing keeps it; otherwise the CBOR type
        // is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
