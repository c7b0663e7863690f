/*
 * Decodes the output configuration map into a PiiOutputDataConfig model. It reads two string keys
 * into a builder with the same key loop as the sibling deserializers. The job-properties
 * deserializer calls it for its OutputDataConfig value.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PiiOutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KMSKEYIDDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val S3URIDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))

private val PiiOutputDataConfigDocumentDescriptor: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PiiOutputDataConfig"))
    field(KMSKEYIDDescriptor)
    field(S3URIDescriptor)
}

internal fun deserializePiiOutputDataConfigDocument(deserializer: CborDeserializer): PiiOutputDataConfig  {
    val builder = PiiOutputDataConfig.Builder()
    val FD = PiiOutputDataConfigDocumentDescriptor
    deserializer.deserializeStruct(FD) {
        loop@ while(true) {
            // Both keys are plain strings. Any other key is skipped, and a repeated key keeps its
            // last value. The loop ends when findNextFieldIndex returns null, after which
            // correctErrors runs before build.
            when (findNextFieldIndex()) {
                KMSKEYIDDescriptor.index -> builder.kmsKeyId = deserializeString()
                S3URIDescriptor.index -> builder.s3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
