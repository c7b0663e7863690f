/*
 * Decodes a DescribeTestCases reply. A non-success status goes to the error path, which always
 * throws; otherwise the body, if present, fills a response builder before it is built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeTestCasesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTestCasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTestCasesResponse {
        if (!call.response.status.isSuccess()) throwDescribeTestCasesError(context, call, payload)
        val builder = DescribeTestCasesResponse.Builder()
        // A null payload leaves the builder at its defaults, so the response is still built.
        if (payload != null) deserializeDescribeTestCasesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
