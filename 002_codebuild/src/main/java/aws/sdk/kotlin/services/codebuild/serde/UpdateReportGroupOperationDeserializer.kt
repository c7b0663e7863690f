package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateReportGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateReportGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateReportGroupResponse {
        // A non-success status never reaches the builder, because the error function's return type
        // is Nothing.
        if (!call.response.status.isSuccess()) {
            throwUpdateReportGroupError(context, call, payload)
        }

        val builder = UpdateReportGroupResponse.Builder()
        // A null payload leaves every field unset; correctErrors still runs before build.
        if (payload != null) {
            deserializeUpdateReportGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
