/*
 * Decodes an InvalidAliasNameException from the CBOR payload of a failed call. deserialize always
 * returns an exception, even without a payload. When bytes exist, the internal function copies the
 * "message" entry into the builder. The builder is then passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.InvalidAliasNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidAliasNameExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidAliasNameException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidAliasNameException {
        val builder = InvalidAliasNameException.Builder()
        if (payload != null) {
            deserializeInvalidAliasNameExceptionError(builder, payload)
        }
        // Runs on both paths, so a missing body reaches build only after this step too.
        builder.correctErrors()
        return builder.build()
    }
}


private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidAliasNameException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidAliasNameExceptionError(builder: InvalidAliasNameException.Builder, payload: ByteArray) {
    // deserializeStruct opens the top-level CBOR map described by OBJ_DESCRIPTOR, and the lambda
    // reads its entries until none remain.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // null means no more fields, and it is the only exit from the otherwise endless
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
