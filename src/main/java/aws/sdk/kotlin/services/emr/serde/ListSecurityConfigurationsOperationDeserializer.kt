/*
 * Turns an HTTP reply for ListSecurityConfigurations into a response object, and hands a
 * non-success status to throwListSecurityConfigurationsError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSecurityConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSecurityConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListSecurityConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSecurityConfigurationsResponse {
        // A null payload is swapped for an empty ByteArray before it reaches the error thrower.
        if (!call.response.status.isSuccess()) throwListSecurityConfigurationsError(context, call, payload ?: ByteArray(0))

        val builder = ListSecurityConfigurationsResponse.Builder()
        // The body is parsed only when a payload exists, and correctErrors and build follow in
        // both cases.
        payload?.let { deserializeListSecurityConfigurationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
