/*
 * Reads a CBOR-encoded DocumentIdOptions struct into the model by filling a builder one field at a
 * time. The loop matches each incoming key to a descriptor index. It converts the
 * DefaultDocumentIdFormat string into its enum, skips any key it does not know, and stops when the
 * struct has no fields left.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DefaultDocumentIdFormat
import aws.sdk.kotlin.services.firehose.model.DocumentIdOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each incoming key is compared against this field's index, and the string read for it goes
 * through the enum conversion.
 */
private val DEFAULTDOCUMENTIDFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DefaultDocumentIdFormat"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DocumentIdOptions"))
    field(DEFAULTDOCUMENTIDFORMAT_DESCRIPTOR)
}

public fun deserializeDocumentIdOptionsDocument(deserializer: CborDeserializer): DocumentIdOptions {
    val builder = DocumentIdOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTDOCUMENTIDFORMAT_DESCRIPTOR.index -> builder.defaultDocumentIdFormat = DefaultDocumentIdFormat.fromValue(deserializeString())
                // A null index means the struct has no more entries, and this break is the only
                // way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
