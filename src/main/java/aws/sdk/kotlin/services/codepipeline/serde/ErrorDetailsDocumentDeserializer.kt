/*
 * Decodes a CBOR map into an ErrorDetails model. deserializeErrorDetailsDocument walks the struct
 * described by OBJ_DESCRIPTOR key by key and copies the code and message strings into a builder.
 * It builds the result once the struct has no more keys.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ErrorDetails"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeErrorDetailsDocument(deserializer: CborDeserializer): ErrorDetails {
    val builder = ErrorDetails.Builder()
    val rootdescriptor = OBJ_DESCRIPTOR
    deserializer.deserializeStruct(rootdescriptor) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the matching descriptor, or null when the
            // struct has no more keys. The value of an unknown key is consumed by skipValue, so
            // the loop stays aligned on the next key.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
