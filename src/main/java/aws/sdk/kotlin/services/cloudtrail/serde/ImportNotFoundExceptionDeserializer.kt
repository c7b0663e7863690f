/*
 * Builds an ImportNotFoundException from an error body and returns it for the caller to throw.
 * When a payload exists, deserializeImportNotFoundExceptionError reads it as the CBOR map in
 * OBJ_DESCRIPTOR and puts its Message string on the builder. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ImportNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ImportNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ImportNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportNotFoundException {
        val builder = ImportNotFoundException.Builder()
        // A null payload bypasses decoding, so the builder keeps no message from the body.
        payload?.also { deserializeImportNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeImportNotFoundExceptionError(builder: ImportNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null signals the end of the map. Unrecognised keys are skipped so the following key
            // is still read, and a duplicate Message replaces the earlier value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
