/*
 * Decodes a CBOR error payload for OrganizationNotInAllFeaturesModeException and sets only the
 * message on the builder the caller supplies.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.OrganizationNotInAllFeaturesModeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class OrganizationNotInAllFeaturesModeExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationNotInAllFeaturesModeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationNotInAllFeaturesModeException {
        val builder = OrganizationNotInAllFeaturesModeException.Builder()
        payload?.also { deserializeOrganizationNotInAllFeaturesModeExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationNotInAllFeaturesModeException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOrganizationNotInAllFeaturesModeExceptionError(builder: OrganizationNotInAllFeaturesModeException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Message appears twice, the second value replaces the first, because each
                // match reassigns builder.message.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null from findNextFieldIndex ends the labeled loop once every key has been
                // consumed.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
