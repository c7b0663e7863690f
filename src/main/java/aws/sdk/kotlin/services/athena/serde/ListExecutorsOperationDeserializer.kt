/*
 * Turns the HTTP response of ListExecutors into a ListExecutorsResponse, in the same order as the
 * engine-versions deserializer. A non-success status throws through throwListExecutorsError;
 * otherwise a present body fills the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListExecutorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListExecutorsOperationDeserializer : HttpDeserializer.NonStreaming<ListExecutorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListExecutorsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListExecutorsError(context, call, payload)
        }

        val builder = ListExecutorsResponse.Builder()
        // A missing body yields a response with no fields set.
        if (payload != null) {
            deserializeListExecutorsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
