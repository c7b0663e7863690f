/*
 * Builds a CloudTrailInvalidClientTokenIdException from a response. A non-null payload goes to
 * deserializeCloudTrailInvalidClientTokenIdExceptionError to fill the builder, and correctErrors
 * runs before build. The HTTP status is not checked here, and the exception is returned, not
 * thrown.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailInvalidClientTokenIdException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CloudTrailInvalidClientTokenIdExceptionDeserializer : HttpDeserializer.NonStreaming<CloudTrailInvalidClientTokenIdException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudTrailInvalidClientTokenIdException {
        val builder = CloudTrailInvalidClientTokenIdException.Builder()
        payload?.also { deserializeCloudTrailInvalidClientTokenIdExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
