/*
 * Turns an HTTP error response into an InvalidManifestException. The class is the entry point: it
 * hands a non-null body to the CBOR reader below, which fills a builder field by field, and then
 * the class builds the exception. Parsing only sets code, logref and message; a missing body or a
 * missing field leaves that property unassigned.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.InvalidManifestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidManifestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidManifestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidManifestException {
        call.response
        val builder = InvalidManifestException.Builder()

        // With a null payload nothing is parsed, and the builder reaches correctErrors and build
        // untouched.
        payload?.let { deserializeInvalidManifestExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))

private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidManifestException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidManifestExceptionError(builder: InvalidManifestException.Builder, payload: ByteArray) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the struct has no more entries, which ends the
            // loop. An unknown key falls to skipValue, so extra fields in the body do not stop
            // parsing. A repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
