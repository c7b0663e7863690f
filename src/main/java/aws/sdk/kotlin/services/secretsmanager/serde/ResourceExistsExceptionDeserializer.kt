/*
 * Builds a ResourceExistsException from an error payload by filling a builder through
 * deserializeResourceExistsExceptionError.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ResourceExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceExistsException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceExistsException {
        val response = call.response

        val builder = ResourceExistsException.Builder()
        // A null payload yields an exception with no fields read from the body; correctErrors and
        // build still run.
        if (payload != null) deserializeResourceExistsExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
