package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchSizeLimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Only this field is read, and its name must match the CBOR map key exactly.
 */
private val messageDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchSizeLimitExceededException"))
    field(messageDescriptor)
}

internal fun deserializeBatchSizeLimitExceededExceptionError(
    builder: BatchSizeLimitExceededException.Builder,
    payload: ByteArray,
): Unit {
    val deserializer = CborDeserializer(payload)
    // Keys may arrive in any order. Unknown keys are skipped, and a repeated Message overwrites
    // the earlier one. The caller's builder is filled but not built here.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
