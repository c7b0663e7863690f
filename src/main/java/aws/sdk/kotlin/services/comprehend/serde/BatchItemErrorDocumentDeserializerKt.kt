/*
 * Reads one BatchItemError map from a caller-supplied CborDeserializer, filling ErrorCode,
 * ErrorMessage and Index into a builder and skipping any other keys. It creates no deserializer of
 * its own, so the caller's cursor must sit at the start of the map. Reading leaves the cursor
 * after the map, which lets the ErrorList loop continue with the next element.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchItemError
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
/**
 * Index is decoded with deserializeInt, so the value becomes a Kotlin Int on the builder.
 */
private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Index"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchItemError"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(INDEX_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeBatchItemErrorDocument(deserializer: CborDeserializer): BatchItemError {
        val builder = BatchItemError.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while(true) {
                when (findNextFieldIndex()) {
                    ERRORCODE_DESCRIPTOR.index  -> builder.errorCode = deserializeString()
                    ERRORMESSAGE_DESCRIPTOR.index  -> builder.errorMessage = deserializeString()
                    INDEX_DESCRIPTOR.index  -> builder.index = deserializeInt()
                    // A null index marks the end of the map; keys that never appear leave their
                    // builder fields unset.
                    null -> break
                    else -> skipValue()
                }
            }
        }
        // correctErrors runs on the builder after every key present in the map has been read and
        // before build.
        builder.correctErrors()
        return builder.build()
}
