/*
 * Reads an OutputDataConfig structure from CBOR into its builder, taking the KmsKeyId and S3Uri
 * strings and skipping any other key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.OutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputDataConfig"))
    field(KMSKEYID_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
}

fun deserializeOutputDataConfigDocument(deserializer: CborDeserializer): OutputDataConfig {
    val builder = OutputDataConfig.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order, because the returned index, not the position, picks
            // the branch.
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                // A null index ends the map, and a field that never appears leaves its builder
                // property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop so that it sees every field the payload supplied.
    builder.correctErrors()
    return builder.build()
}
