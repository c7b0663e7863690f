/*
 * Turns a CreateDocumentClassifier HTTP call into a response object. A non-success status is
 * passed to throwCreateDocumentClassifierError. Otherwise the body, when present, fills a builder,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateDocumentClassifierResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDocumentClassifierOperationDeserializer : HttpDeserializer.NonStreaming<CreateDocumentClassifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDocumentClassifierResponse {
        if (!call.response.status.isSuccess()) throwCreateDocumentClassifierError(context, call, payload)
        val builder = CreateDocumentClassifierResponse.Builder()
        // A null payload leaves every builder field unset, so the response is built only from what
        // correctErrors supplies.
        if (payload != null) deserializeCreateDocumentClassifierOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
