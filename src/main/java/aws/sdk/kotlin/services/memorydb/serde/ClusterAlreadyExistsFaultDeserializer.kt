/*
 * Turns an error payload into a ClusterAlreadyExistsFault. When the payload is null, decoding is
 * skipped and the fault is built from the builder's defaults.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClusterAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ClusterAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterAlreadyExistsFault {
        val response = call.response
        val builder = ClusterAlreadyExistsFault.Builder()
        payload?.let { deserializeClusterAlreadyExistsFaultError(builder, it) }

        // correctErrors runs before build whether or not a payload was decoded.
        builder.correctErrors()
        return builder.build()
    }
}
