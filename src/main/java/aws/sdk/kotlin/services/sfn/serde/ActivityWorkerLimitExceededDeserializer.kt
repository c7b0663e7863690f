/*
 * Fills an ActivityWorkerLimitExceeded builder from a raw CBOR error payload, reading just the
 * message field.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityWorkerLimitExceeded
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
    trait(CborSerialName("ActivityWorkerLimitExceeded"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Takes raw bytes and creates its own CborDeserializer, and writes into a builder the caller owns
 * instead of returning a result, so neither correctErrors nor build is called here; other keys in
 * the error body are skipped.
 */
internal fun deserializeActivityWorkerLimitExceededError(builder: ActivityWorkerLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ActivityWorkerLimitExceededDeserializer : HttpDeserializer.NonStreaming<ActivityWorkerLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivityWorkerLimitExceeded {
        val builder = ActivityWorkerLimitExceeded.Builder()
        payload?.let { deserializeActivityWorkerLimitExceededError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
