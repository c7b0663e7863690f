/*
 * Builds a NoAvailableOrganizationException from an error response. A fresh builder is filled from
 * the CBOR body by deserializeNoAvailableOrganizationExceptionError when a body is present, then
 * correctErrors runs and the result is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoAvailableOrganizationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoAvailableOrganizationExceptionDeserializer : HttpDeserializer.NonStreaming<NoAvailableOrganizationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoAvailableOrganizationException {
        call.response
        val builder = NoAvailableOrganizationException.Builder()
        // A null payload skips parsing entirely, so correctErrors and build still run on an
        // untouched builder.
        if (payload != null) {
            deserializeNoAvailableOrganizationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
