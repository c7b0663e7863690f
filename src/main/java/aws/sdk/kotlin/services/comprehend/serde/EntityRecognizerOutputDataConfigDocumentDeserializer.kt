/*
 * Reads an entity recognizer's output settings from CBOR into EntityRecognizerOutputDataConfig.
 * Only the flywheel statistics S3 prefix is read; every other key is skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerOutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FLYWHEELSTATSS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelStatsS3Prefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerOutputDataConfig"))
    field(FLYWHEELSTATSS3PREFIX_DESCRIPTOR)
}

public fun deserializeEntityRecognizerOutputDataConfigDocument(deserializer: CborDeserializer): EntityRecognizerOutputDataConfig {
    val builder = EntityRecognizerOutputDataConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                FLYWHEELSTATSS3PREFIX_DESCRIPTOR.index -> builder.flywheelStatsS3Prefix = deserializeString()
                // findNextFieldIndex returns null once the map is exhausted, which is the only way
                // out of the loop. An empty map ends the loop at once and leaves the prefix unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs only after the whole map has been read, just before build().
    builder.correctErrors()
    return builder.build()
}
