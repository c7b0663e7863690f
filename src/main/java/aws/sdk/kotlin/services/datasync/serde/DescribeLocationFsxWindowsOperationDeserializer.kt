/*
 * Converts a DescribeLocationFsxWindows HTTP response into its response object. A non-success
 * status goes to throwDescribeLocationFsxWindowsError, which throws. Otherwise a non-null payload
 * is read into the builder, while a null payload leaves all body fields unset before correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationFsxWindowsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxWindowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxWindowsResponse {
        if (!call.response.status.isSuccess()) throwDescribeLocationFsxWindowsError(context, call, payload)
        val builder = DescribeLocationFsxWindowsResponse.Builder()
        if (payload != null) deserializeDescribeLocationFsxWindowsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
