/*
 * Builds a ParameterGroupAlreadyExistsFault from an error response. The raw body, when present, is
 * passed to deserializeParameterGroupAlreadyExistsFaultError, which fills the builder before it is
 * built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ParameterGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupAlreadyExistsFault {
        val response = call.response
        val builder = ParameterGroupAlreadyExistsFault.Builder()
        // A null body skips parsing entirely, so the fault is built from an untouched builder.
        if (payload != null) {
            deserializeParameterGroupAlreadyExistsFaultError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
