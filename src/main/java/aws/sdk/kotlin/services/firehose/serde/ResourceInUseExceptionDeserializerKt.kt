/*
 * Decodes the CBOR body of a ResourceInUseException error into a caller-supplied builder, reading
 * only the message field and skipping anything else. The caller finishes and builds the exception.
 * The JvmName annotation fixes the JVM class name that holds this file's top-level function.
 */
@file:JvmName("ResourceInUseExceptionDeserializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ResourceInUseException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The wire name is lowercase "message", unlike the capitalised field names in the other structs
 * here.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceInUseException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeResourceInUseExceptionError(builder: ResourceInUseException.Builder, payload: ByteArray) {
    // A fresh CborDeserializer wraps the whole payload, so the error struct is read from its
    // start.
    val deserializer = CborDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}
