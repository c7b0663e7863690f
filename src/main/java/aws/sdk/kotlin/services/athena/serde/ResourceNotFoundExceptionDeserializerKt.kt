/*
 * Reads the CBOR body of a ResourceNotFoundException error into its builder, taking only Message
 * and ResourceName and skipping any other key. The JvmName annotation fixes the JVM class name for
 * these top-level declarations.
 */
@file:JvmName("ResourceNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Creates its own CborDeserializer over the whole payload, so it expects the body to be a single
 * struct. It sets builder properties in place and returns nothing, leaving the build to the
 * caller.
 */
internal fun ResourceNotFoundException.Builder.deserializeResourceNotFoundExceptionError(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> resourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
}
