/*
 * Decodes a CBOR map into a NotebookS3LocationForOutput holding a bucket and a key. It uses the
 * same descriptor-driven loop as the summary deserializer, which calls it for the nested location
 * entry. Entries may arrive in any order, and a key that is absent leaves that builder property
 * unset while reading.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.NotebookS3LocationForOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotebookS3LocationForOutput"))
    field(BUCKET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
}

public fun deserializeNotebookS3LocationForOutputDocument(deserializer: CborDeserializer): NotebookS3LocationForOutput {
    val builder = NotebookS3LocationForOutput.Builder()
    // The loop stops when findNextFieldIndex yields null. Any key other than Bucket or Key has its
    // value skipped, so extra entries do not break decoding.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As in the summary deserializer, correctErrors must come after reading and before build.
    builder.correctErrors()
    return builder.build()
}
