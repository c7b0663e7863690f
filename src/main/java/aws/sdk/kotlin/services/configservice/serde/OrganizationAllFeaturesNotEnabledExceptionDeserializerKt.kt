/*
 * Decodes the CBOR body of this error into the exception builder and reads only the "message" key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationAllFeaturesNotEnabledException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationAllFeaturesNotEnabledException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The caller's builder is filled in place and is not built here, so the caller must call build
 * afterward.
 */
internal fun deserializeOrganizationAllFeaturesNotEnabledExceptionError(builder: OrganizationAllFeaturesNotEnabledException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key maps to a descriptor index. Unknown keys fall to skipValue so that extra
            // response fields do not stop decoding, and null marks the end of the map and exits
            // the labelled loop.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
