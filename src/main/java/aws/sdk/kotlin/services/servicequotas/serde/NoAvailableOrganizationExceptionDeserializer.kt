/*
 * Builds a NoAvailableOrganizationException from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.NoAvailableOrganizationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The template-put error handler uses this class for the NoAvailableOrganizationException code and
 * passes it the payload it already parsed for that code.
 */
internal class NoAvailableOrganizationExceptionDeserializer : HttpDeserializer.NonStreaming<NoAvailableOrganizationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoAvailableOrganizationException {
        val builder = NoAvailableOrganizationException.Builder()
        // When the payload is null, parsing is skipped and the message stays null, yet an
        // exception is still returned.
        payload?.let { deserializeNoAvailableOrganizationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Kept private so that this name and OBJ_DESCRIPTOR stay local to the file, since every
 * deserializer file in the package declares them too.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NoAvailableOrganizationException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNoAvailableOrganizationExceptionError(builder: NoAvailableOrganizationException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over map keys until findNextFieldIndex returns null. A Message key sets the
        // builder, and a second one overrides the first. Any other key is skipped, so unexpected
        // fields do not break the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
