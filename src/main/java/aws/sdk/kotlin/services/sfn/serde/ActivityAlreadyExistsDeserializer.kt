/*
 * Decodes a CBOR error payload into the caller's ActivityAlreadyExists builder, setting only its
 * message. OBJ_DESCRIPTOR registers MESSAGE_DESCRIPTOR so that the struct reader can match the
 * "message" key to that descriptor's index. Any other key is skipped, and the function returns
 * nothing.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityAlreadyExists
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
    trait(CborSerialName("ActivityAlreadyExists"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeActivityAlreadyExistsError(builder: ActivityAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the struct. A
        // repeated "message" key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ActivityAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<ActivityAlreadyExists> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivityAlreadyExists {
        val builder = ActivityAlreadyExists.Builder()
        payload?.let { deserializeActivityAlreadyExistsError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
