/*
 * Turns an error response body into an ApprovalAlreadyCompletedException. The HttpDeserializer
 * entry point creates the builder and lets deserializeApprovalAlreadyCompletedExceptionError fill
 * its message from the CBOR payload when one exists. It then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ApprovalAlreadyCompletedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * As a NonStreaming deserializer, it receives the whole body at once as a byte array, or null.
 */
internal class ApprovalAlreadyCompletedExceptionDeserializer : HttpDeserializer.NonStreaming<ApprovalAlreadyCompletedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApprovalAlreadyCompletedException {
        val builder = ApprovalAlreadyCompletedException.Builder()
        // With no payload nothing is parsed, so the builder reaches correctErrors with no message
        // set.
        if (payload != null) {
            deserializeApprovalAlreadyCompletedExceptionError(builder, payload)
        }
        // Runs whether or not a payload was parsed, so both paths reach build the same way.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ApprovalAlreadyCompletedException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Fills the caller's builder instead of returning a value, so a payload without "message" leaves
 * builder.message as it was.
 */
internal fun deserializeApprovalAlreadyCompletedExceptionError(builder: ApprovalAlreadyCompletedException.Builder, payload: ByteArray) {
    // Each call creates a new deserializer over the raw payload bytes.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Null ends the map; unknown keys are skipped rather than failing the parse.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
