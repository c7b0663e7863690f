/*
 * Turns an HTTP error response into a CloudHsmResourceLimitExceededException. A fresh builder is
 * filled from the body by the CBOR reader, passed through correctErrors, then built.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmResourceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmResourceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmResourceLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmResourceLimitExceededException {
        call.response
        val builder = CloudHsmResourceLimitExceededException.Builder()
        // A null payload skips parsing, so the exception is built with no field set from the body.
        payload?.let { deserializeCloudHsmResourceLimitExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
