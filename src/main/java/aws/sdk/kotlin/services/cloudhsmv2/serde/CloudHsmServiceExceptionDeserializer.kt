/*
 * Produces a CloudHsmServiceException for an HTTP error call. The body bytes, when present, are
 * decoded into a new builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmServiceExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmServiceException {
        call.response
        val builder = CloudHsmServiceException.Builder()
        payload?.let { deserializeCloudHsmServiceExceptionError(builder, it) }
        builder.correctErrors()
        // Returns a new exception on each call, since the deserializer instance holds no state.
        return builder.build()
    }
}
