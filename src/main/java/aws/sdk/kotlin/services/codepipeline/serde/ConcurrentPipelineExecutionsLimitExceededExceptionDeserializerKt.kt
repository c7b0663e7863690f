/*
 * Reads the CBOR error body into a caller-supplied exception builder, matching map keys against a
 * descriptor set whose only field is `message`.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConcurrentPipelineExecutionsLimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConcurrentPipelineExecutionsLimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeConcurrentPipelineExecutionsLimitExceededExceptionError(builder: ConcurrentPipelineExecutionsLimitExceededException.Builder, payload: ByteArray) {
    // The deserializer reads from the start of `payload`, which the caller must already have
    // checked is non-null.
    val deserializer = CborDeserializer(payload)
    
                deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    loop@ while (true) {
                        // `findNextFieldIndex` gives `MESSAGE_DESCRIPTOR.index` for the `message`
                        // key and null once the struct ends. Any other key gets some other value,
                        // which is passed to `skipValue`, so unknown fields are consumed instead
                        // of stopping the parse.
                        when (findNextFieldIndex()) {
                            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                            null -> break@loop
                            else -> skipValue()
                        }
                    }
                }
}
