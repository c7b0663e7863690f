/*
 * Decodes a CBOR error body into a DuplicateRequest.Builder supplied by the caller. It fills the
 * duplicate operation ID and the message and skips any other field. Unlike the document
 * deserializers, it creates its own CborDeserializer from the raw bytes. It neither calls
 * correctErrors nor builds the result; DuplicateRequestDeserializer does both after this returns.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DUPLICATEOPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DuplicateOperationId"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DuplicateRequest"))
    field(DUPLICATEOPERATIONID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The payload is non-null here, and the only caller shown checks for null before calling.
 */
internal fun deserializeDuplicateRequestError(builder: DuplicateRequest.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each match overwrites the builder property, so if a field is repeated the last
            // occurrence is kept.
            when (findNextFieldIndex()) {
                DUPLICATEOPERATIONID_DESCRIPTOR.index -> builder.duplicateOperationId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
