/*
 * Decodes a CBOR error payload into the caller's ActivityLimitExceeded builder, setting only its
 * message. A new CborDeserializer is built over the whole payload array, and one struct is read.
 * Keys other than "message" are skipped.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityLimitExceeded"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeActivityLimitExceededError(builder: ActivityLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If the payload has no "message" key, the builder's message is left as it was.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ActivityLimitExceededDeserializer : HttpDeserializer.NonStreaming<ActivityLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivityLimitExceeded {
        val builder = ActivityLimitExceeded.Builder()
        payload?.let { deserializeActivityLimitExceededError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
