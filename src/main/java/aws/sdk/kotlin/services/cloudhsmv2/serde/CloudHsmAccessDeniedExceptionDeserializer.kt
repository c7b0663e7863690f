/*
 * Turns an error response body into a CloudHsmAccessDeniedException by filling its Builder from
 * the CBOR payload and then building it.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmAccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmAccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmAccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmAccessDeniedException {
        val builder = CloudHsmAccessDeniedException.Builder()
        // A null payload still yields an exception, only with no message set.
        payload?.let { deserializeCloudHsmAccessDeniedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
