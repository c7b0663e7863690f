/*
 * Parses a CBOR error body into an OrganizationAccessDeniedException builder, copying the message
 * string and discarding everything else.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationAccessDeniedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Matched by the key "message". Its index, assigned when it is added to OBJ_DESCRIPTOR, is what
 * the when branch compares against.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationAccessDeniedException"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOrganizationAccessDeniedExceptionError(builder: OrganizationAccessDeniedException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null signals the end of the map and exits the labeled loop. Unmatched keys go to
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
