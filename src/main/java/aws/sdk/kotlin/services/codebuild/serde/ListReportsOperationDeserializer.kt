/*
 * Turns a ListReports HTTP response into a ListReportsResponse. A non-success status goes to
 * throwListReportsError, which never returns. Otherwise the CBOR body is read into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListReportsOperationDeserializer : HttpDeserializer.NonStreaming<ListReportsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReportsResponse {
        if (!call.response.status.isSuccess()) throwListReportsError(context, call, payload)

        val builder = ListReportsResponse.Builder()

        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeListReportsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
