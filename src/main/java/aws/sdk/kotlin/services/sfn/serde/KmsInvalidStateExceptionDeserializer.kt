/*
 * Decodes a CBOR error body into a KmsInvalidStateException builder, filling kmsKeyState and
 * message. Both descriptors are registered in one object descriptor, and a single loop dispatches
 * on whichever field index comes next, so the order of fields in the payload does not matter.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.KmsInvalidStateException
import aws.sdk.kotlin.services.sfn.model.KmsKeyState
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KMSKEYSTATE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Enum,
        CborSerialName("kmsKeyState"),
    )

private val MESSAGE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("message"),
    )

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KmsInvalidStateException"))
    field(KMSKEYSTATE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeKmsInvalidStateExceptionError(builder: KmsInvalidStateException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The wire value is read as a string, and KmsKeyState.fromValue turns it into the
                // enum before it is stored.
                KMSKEYSTATE_DESCRIPTOR.index -> builder.kmsKeyState = KmsKeyState.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Stopping on null is the only exit from the loop; fields not listed above are
                // skipped.
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
}

internal class KmsInvalidStateExceptionDeserializer : HttpDeserializer.NonStreaming<KmsInvalidStateException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsInvalidStateException {
        val builder = KmsInvalidStateException.Builder()
        payload?.let { deserializeKmsInvalidStateExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
