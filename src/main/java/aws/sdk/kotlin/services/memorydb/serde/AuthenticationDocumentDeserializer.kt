/*
 * Reads a CBOR map into an Authentication model. The two field descriptors give PasswordCount and
 * Type their indices, and the loop dispatches on the index that findNextFieldIndex returns. The
 * builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Authentication
import aws.sdk.kotlin.services.memorydb.model.AuthenticationType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PASSWORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PasswordCount"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Authentication"))
    field(PASSWORDCOUNT_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializeAuthenticationDocument(deserializer: CborDeserializer): Authentication {
    val builder = Authentication.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // PasswordCount is read as an integer, matching its SerialKind.Integer descriptor.
                PASSWORDCOUNT_DESCRIPTOR.index -> builder.passwordCount = deserializeInt()
                // Type is declared as SerialKind.Enum but is read as a string.
                // AuthenticationType.fromValue turns that text into the enum value.
                TYPE_DESCRIPTOR.index -> builder.type = AuthenticationType.fromValue(deserializeString())
                // A null index marks the end of the map. Any unknown keys met before it are
                // consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
