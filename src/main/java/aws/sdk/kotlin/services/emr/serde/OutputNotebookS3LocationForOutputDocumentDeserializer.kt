/*
 * Reads an OutputNotebookS3LocationForOutput from CBOR by walking its struct fields and copying
 * the Bucket and Key strings into a builder. findNextFieldIndex is matched against the index each
 * descriptor receives when it is added to OBJ_DESCRIPTOR. Unknown fields are skipped and a null
 * index ends the loop. correctErrors is called before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OutputNotebookS3LocationForOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputNotebookS3LocationForOutput"))
    field(BUCKET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
}

public fun deserializeOutputNotebookS3LocationForOutputDocument(deserializer: CborDeserializer): OutputNotebookS3LocationForOutput {
    val builder = OutputNotebookS3LocationForOutput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
             when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()

                // If Key appears more than once, the later value overwrites the earlier one. The
                // same holds for every builder assignment here.
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
