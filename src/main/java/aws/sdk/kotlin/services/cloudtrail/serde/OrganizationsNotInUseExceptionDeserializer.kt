/*
 * Reads a CBOR error payload into an OrganizationsNotInUseException builder, copying the Message
 * field and ignoring every other key.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.OrganizationsNotInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class OrganizationsNotInUseExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationsNotInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationsNotInUseException {
        val builder = OrganizationsNotInUseException.Builder()
        payload?.also { deserializeOrganizationsNotInUseExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationsNotInUseException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOrganizationsNotInUseExceptionError(builder: OrganizationsNotInUseException.Builder, payload: ByteArray) {
    // deserializeStruct scopes the field iteration to OBJ_DESCRIPTOR, so only the Message key maps
    // to a known index.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // An empty map gives null on the first call, which leaves builder.message
                // untouched.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
