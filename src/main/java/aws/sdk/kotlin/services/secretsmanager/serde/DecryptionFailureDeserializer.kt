/*
 * Decodes the CBOR body of a DecryptionFailure error into its model. DecryptionFailureDeserializer
 * creates a builder and fills it through deserializeDecryptionFailureError only when a payload is
 * present. It then calls correctErrors and builds the result. Only the Message key is read; every
 * other key is skipped.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DecryptionFailure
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

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DecryptionFailure"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * findNextFieldIndex returns null at the end of the map, which ends the loop. Unrecognized keys
 * are consumed by skipValue, so extra fields in the payload do not stop decoding.
 */
internal fun deserializeDecryptionFailureError(builder: DecryptionFailure.Builder, payload: ByteArray) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class DecryptionFailureDeserializer : HttpDeserializer.NonStreaming<DecryptionFailure> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : DecryptionFailure {
        val builder = DecryptionFailure.Builder()

        
        // With a null payload the builder stays empty, but correctErrors still runs on it before
        // build.
        if(payload != null) {
            deserializeDecryptionFailureError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
