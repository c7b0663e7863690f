package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ErrorDetails"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

public fun deserializeErrorDetailsDocument(deserializer: CborDeserializer): ErrorDetails {
    val builder = ErrorDetails.Builder()

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            // Reads entries until findNextFieldIndex returns null at the end of the struct. Keys
            // not registered in OBJ_DESCRIPTOR are skipped, so extra fields from the service don't
            // fail parsing.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }

        // Runs only after every entry is consumed, so a member absent from the payload is still
        // unset here.
        builder.correctErrors()

        builder.build()
    }
}
