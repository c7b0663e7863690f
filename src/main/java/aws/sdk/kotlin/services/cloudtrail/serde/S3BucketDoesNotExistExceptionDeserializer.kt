/*
 * Fills an S3BucketDoesNotExistException builder from a CBOR error payload. The payload is read as
 * a struct, and each key is matched against the descriptors. Only Message is copied into the
 * builder, which the caller owns and builds afterwards.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.S3BucketDoesNotExistException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class S3BucketDoesNotExistExceptionDeserializer : HttpDeserializer.NonStreaming<S3BucketDoesNotExistException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): S3BucketDoesNotExistException {
        val builder = S3BucketDoesNotExistException.Builder()
        payload?.also { deserializeS3BucketDoesNotExistExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3BucketDoesNotExistException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeS3BucketDoesNotExistExceptionError(builder: S3BucketDoesNotExistException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the struct has no entries left, and that ends
            // the loop. Keys that are not described go to skipValue, which consumes their values
            // so that reading stays aligned on the next key.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
