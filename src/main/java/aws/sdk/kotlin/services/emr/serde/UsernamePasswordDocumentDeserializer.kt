/*
 * Reads a UsernamePassword from a CBOR map into a builder, using the two string keys Password and
 * Username. Any other key is skipped, and the builder is finished once the map ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UsernamePassword
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UsernamePassword"))
    field(PASSWORD_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun deserializeUsernamePasswordDocument(deserializer: CborDeserializer): UsernamePassword {
    val builder = UsernamePassword.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both values are read as text strings. A key sent twice keeps its last value,
                // because each occurrence reassigns the builder property.
                PASSWORD_DESCRIPTOR.index -> builder.password = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run only after the whole map has been consumed.
    builder.correctErrors()
    return builder.build()
}
