/*
 * Turns the CBOR body of a stage-not-retryable error response into an exception object. The
 * deserialize method creates a builder and fills it from the payload only when a payload is
 * present. It then calls correctErrors and build, so a missing body still yields an exception. The
 * two descriptors tell the struct reader that the CBOR key "message" is the single field it should
 * recognise.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StageNotRetryableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StageNotRetryableExceptionDeserializer : HttpDeserializer.NonStreaming<StageNotRetryableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StageNotRetryableException {
        val builder = StageNotRetryableException.Builder()
        // A null payload skips parsing entirely, so message stays at the builder's default.
        if (payload != null) {
            deserializeStageNotRetryableExceptionError(builder, payload)
        }
        // Runs after parsing and before build, so it sees whatever the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The index of this descriptor within OBJ_DESCRIPTOR is what the field loop compares against.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageNotRetryableException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Writes into the given builder and returns nothing. A fresh deserializer reads the raw payload
 * bytes.
 */
internal fun deserializeStageNotRetryableExceptionError(builder: StageNotRetryableException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // message is the only field kept. Unknown keys are skipped, and null ends the loop.
            when (findNextFieldIndex()) {
                // If the key appears more than once, the last value read overwrites earlier ones.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
