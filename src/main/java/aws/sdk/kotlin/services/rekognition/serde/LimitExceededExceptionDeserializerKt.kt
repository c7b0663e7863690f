/*
 * Fills a LimitExceededException builder from a CBOR error body. Unlike the document readers,
 * deserializeLimitExceededExceptionError creates its own CborDeserializer over the whole payload
 * and returns nothing. Its results land in the caller's builder, which the caller builds
 * afterwards.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))

private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LimitExceededException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Code, Logref and Message are all read as strings. A key that appears twice overwrites the
 * earlier value, and unknown keys are skipped.
 */
internal fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
         val deser = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
         loop@while (true) {
             when (deser.findNextFieldIndex()) {
                 CODE_DESCRIPTOR.index -> builder.code = deser.deserializeString()
                 LOGREF_DESCRIPTOR.index -> builder.logref = deser.deserializeString()
                 MESSAGE_DESCRIPTOR.index -> builder.message = deser.deserializeString()
                 null -> break@loop
                 else -> deser.skipValue()
             }
         }
}
