/*
 * Reads the Credentials union from a CBOR map. The loop keeps asking for the next known field
 * index until none remain. The UsernamePassword member is decoded by its own document
 * deserializer, and any other key has its value skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Credentials
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val USERNAMEPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("UsernamePassword"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Credentials"))
    field(USERNAMEPASSWORD_DESCRIPTOR)
}

fun deserializeCredentialsDocument(deserializer: CborDeserializer): Credentials {
    var result: Credentials? = null

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                USERNAMEPASSWORD_DESCRIPTOR.index -> result = Credentials.UsernamePassword(deserializeUsernamePasswordDocument(deserializer))

                null -> break
                else -> {
                    skipValue()
                    // An unrecognised key yields SdkUnknown, and the loop keeps going, so
                    // whichever member appears last sets the result.
                    result = Credentials.SdkUnknown
                }
            }
        }
    }

    // An empty map leaves result null, which raises DeserializationException.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: Credentials")
}
