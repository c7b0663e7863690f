/*
 * Reads an InputDataConfig, an input format enum and an S3 URI, from a CBOR map. The job property
 * deserializers in this package call it for their nested InputDataConfig key, passing their own
 * deserializer, so it must consume exactly the nested map.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InputDataConfig
import aws.sdk.kotlin.services.comprehend.model.InputFormat
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InputFormat"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InputDataConfig"))
    field(INPUTFORMAT_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
}

internal fun deserializeInputDataConfigDocument(deserializer: CborDeserializer): InputDataConfig {
    val builder = InputDataConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // InputFormat arrives as a string and is mapped through InputFormat.fromValue.
                INPUTFORMAT_DESCRIPTOR.index -> builder.inputFormat = InputFormat.fromValue(deserializeString())
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                // Returning on null leaves the cursor after this nested map, so the caller's loop
                // can read its next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result is corrected and built before control returns to the caller that assigns it.
    builder.correctErrors()
    return builder.build()
}
