/*
 * Reads a CBOR-encoded TrailInfo structure into a TrailInfo model, the same way the Trail reader
 * does but with only three string fields: home region, name and trail ARN. The loop stores each
 * recognised key's string in the builder, skips any other key's value, stops when
 * findNextFieldIndex returns null, and then builds the result.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.TrailInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HomeRegion"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val TRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TrailInfo"))
    field(HOMEREGION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TRAILARN_DESCRIPTOR)
}

fun deserializeTrailInfoDocument(deserializer: CborDeserializer): TrailInfo {
    val builder = TrailInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOMEREGION_DESCRIPTOR.index -> builder.homeRegion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TRAILARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                // Keys outside these three, including Trail-only keys such as S3BucketName, fall
                // to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
