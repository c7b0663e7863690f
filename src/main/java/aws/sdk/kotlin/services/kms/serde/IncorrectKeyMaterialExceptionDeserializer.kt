/*
 * Turns the CBOR body of an error response into an IncorrectKeyMaterialException. deserialize
 * creates a builder and, if a body is present, passes it to the internal function. That function
 * reads the CBOR map against this file's descriptors and fills in the message. The builder then
 * goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.IncorrectKeyMaterialException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class IncorrectKeyMaterialExceptionDeserializer : HttpDeserializer.NonStreaming<IncorrectKeyMaterialException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IncorrectKeyMaterialException {
        val builder = IncorrectKeyMaterialException.Builder()
        // A null payload skips parsing, so the exception is built with its message unset.
        if (payload != null) {
            deserializeIncorrectKeyMaterialExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}


private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IncorrectKeyMaterialException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeIncorrectKeyMaterialExceptionError(builder: IncorrectKeyMaterialException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can come in any order: for {"other": 1, "message": "x"} the first value is skipped,
        // "x" becomes the message, and then a null index ends the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
