/*
 * Builds a ThrottledException from the error payload without looking at the HTTP status.
 * throwTagResourcesError calls it once the parsed error code reads ThrottledException.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ThrottledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottledExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottledException {
        val response = call.response
        val builder = ThrottledException.Builder()
        // A null payload leaves the exception with no fields set from the body.
        if (payload != null) {
            deserializeThrottledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
