/*
 * Decodes the CBOR body of an AclAlreadyExistsFault into the given builder, reading only the
 * message key and discarding every other key.
 */
@file:JvmName("AclAlreadyExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These are file-private, so the same names in sibling deserializer files of this package do not
 * clash.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AclAlreadyExistsFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeAclAlreadyExistsFaultError(builder: AclAlreadyExistsFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex gives null at the end of the struct. A repeated
        // message key overwrites the earlier value, and any other key, such as extra, is consumed
        // by skipValue so the next key can be read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
