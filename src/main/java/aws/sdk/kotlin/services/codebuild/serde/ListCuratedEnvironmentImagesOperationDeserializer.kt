/*
 * Turns the HTTP response of ListCuratedEnvironmentImages into a response object. A non-success
 * status goes to the error thrower, which does not return. Otherwise any payload fills a builder,
 * and a missing payload still yields a built response with its fields unset.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListCuratedEnvironmentImagesOperationDeserializer : HttpDeserializer.NonStreaming<ListCuratedEnvironmentImagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCuratedEnvironmentImagesResponse {
        if (!call.response.status.isSuccess()) {
            throwListCuratedEnvironmentImagesError(context, call, payload)
        }

        val builder = ListCuratedEnvironmentImagesResponse.Builder()
        payload?.let { deserializeListCuratedEnvironmentImagesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
