/*
 * Reads a RetentionConfiguration from a CBOR map: each key that matches a field descriptor fills
 * the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RetentionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes a RetentionConfiguration made of a name and a retention period. This is the reader that
 * the PutRetentionConfiguration response deserializer calls for the one field it keeps.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val RETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionPeriodInDays"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetentionConfiguration"))
    field(NAME_DESCRIPTOR)
    field(RETENTIONPERIODINDAYS_DESCRIPTOR)
}

internal fun deserializeRetentionConfigurationDocument(deserializer: CborDeserializer): RetentionConfiguration {
    val builder = RetentionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The period is read as an Int, which matches the Integer descriptor kind. A key
                // that appears twice overwrites the earlier value, because each match assigns the
                // builder field.
                RETENTIONPERIODINDAYS_DESCRIPTOR.index -> builder.retentionPeriodInDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing Name or RetentionPeriodInDays key leaves that member unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
