/*
 * Fills the caller's ActivityDoesNotExist builder from a raw CBOR error payload. The payload is
 * read as one struct, and only the "message" key is stored. Unrecognised keys are skipped, so
 * extra fields from the service do not fail decoding.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityDoesNotExist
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
    trait(CborSerialName("ActivityDoesNotExist"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeActivityDoesNotExistError(builder: ActivityDoesNotExist.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass yields the index of the next known field, null at the end of the map, or
            // some other value for an unknown key. That other value falls to skipValue so the
            // reader stays aligned on the next key.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ActivityDoesNotExistDeserializer : HttpDeserializer.NonStreaming<ActivityDoesNotExist> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivityDoesNotExist {
        val builder = ActivityDoesNotExist.Builder()
        payload?.let { deserializeActivityDoesNotExistError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
