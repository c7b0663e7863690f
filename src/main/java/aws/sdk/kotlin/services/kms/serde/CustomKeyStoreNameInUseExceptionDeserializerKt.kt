/*
 * Reads a CBOR error payload into a CustomKeyStoreNameInUseException builder and copies only its
 * message field. The descriptors tie each CBOR key to a builder property. The function walks the
 * map once, field by field, and leaves the builder for the caller to finish and build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoreNameInUseException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomKeyStoreNameInUseException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeCustomKeyStoreNameInUseExceptionError(builder: CustomKeyStoreNameInUseException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no more entries. Unrecognised keys go to else and
                // are skipped, so extra fields never fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
