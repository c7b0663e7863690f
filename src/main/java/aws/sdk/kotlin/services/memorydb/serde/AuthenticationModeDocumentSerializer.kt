/*
 * Writes an AuthenticationMode as a struct through any Serializer, using CBOR serial names for the
 * keys. Type is written as its string value and Passwords as a list of strings.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AuthenticationMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PASSWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Passwords"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AuthenticationMode"))
    field(PASSWORDS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun serializeAuthenticationModeDocument(serializer: Serializer, input: AuthenticationMode) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely, so a mode with neither one set serializes to an
        // empty struct. Type is written before Passwords, whatever the order of the descriptors.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.passwords?.let { listField(PASSWORDS_DESCRIPTOR) {
                // Each password is added to the list as a plain string, in iteration order.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
