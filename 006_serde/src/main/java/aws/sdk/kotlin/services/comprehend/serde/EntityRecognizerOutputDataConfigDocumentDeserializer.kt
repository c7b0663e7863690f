package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerOutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FLYWHEELSTATSS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelStatsS3Prefix"))
/**
 * FlywheelStatsS3Prefix is the only registered field. Every other key in this struct is skipped,
 * not rejected.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerOutputDataConfig"))
    field(FLYWHEELSTATSS3PREFIX_DESCRIPTOR)
}

internal fun deserializeEntityRecognizerOutputDataConfigDocument(deserializer: CborDeserializer): EntityRecognizerOutputDataConfig {
    val builder = EntityRecognizerOutputDataConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLYWHEELSTATSS3PREFIX_DESCRIPTOR.index -> builder.flywheelStatsS3Prefix = deserializeString()
                // A null index ends the struct. An unknown key's value is consumed by skipValue,
                // so the next lookup starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
