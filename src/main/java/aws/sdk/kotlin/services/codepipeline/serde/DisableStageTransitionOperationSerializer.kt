/*
 * Builds the DisableStageTransition HTTP request: a POST to the operation's fixed path, with the
 * CBOR body from serializeDisableStageTransitionOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize operation 'DisableStageTransition'.
 */
public class DisableStageTransitionOperationSerializer :
    HttpSerializer.NonStreaming<DisableStageTransitionRequest> {
    override fun serialize(context: ExecutionContext, input: DisableStageTransitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is set as its encoded form, so it is sent exactly as written.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/DisableStageTransition"

        builder.body = serializeDisableStageTransitionOperationBody(context,input)

        // setMissing keeps any Content-Type already present; otherwise the CBOR body is labelled
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
            
        return builder
    }
}
