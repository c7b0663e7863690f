/*
 * Turns an error response into a TagException. When a body is present, its CBOR fields are read
 * into the builder; with no body, the exception is built from an empty builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.TagException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagExceptionDeserializer : HttpDeserializer.NonStreaming<TagException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagException {
        val response = call.response
        val builder = TagException.Builder()

        if (payload != null) {
            deserializeTagExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
