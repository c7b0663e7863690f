/*
 * Builds a ProvisionedThroughputExceededException from an HTTP error response, filling its fields
 * from the body when there is one.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ProvisionedThroughputExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ProvisionedThroughputExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ProvisionedThroughputExceededException> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ProvisionedThroughputExceededException {
        val response = call.response
        val tmp = ProvisionedThroughputExceededException.Builder()
        // With no body, none of code, logref or message is set from the payload before
        // correctErrors and build run.
        if (payload != null) {
            deserializeProvisionedThroughputExceededExceptionError(tmp, payload)
        }
        return tmp.correctErrors()
            .build()
    }
    
}
