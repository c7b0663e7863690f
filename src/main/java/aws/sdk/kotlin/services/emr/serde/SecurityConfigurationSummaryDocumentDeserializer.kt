/*
 * Reads a SecurityConfigurationSummary struct from CBOR into a builder. The loop asks the
 * deserializer for the next field index and fills CreationDateTime and Name when they appear. It
 * skips any other value and stops when no field remains. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SecurityConfigurationSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared as a Timestamp kind, so it is read with deserializeInstant rather than as a number or a
 * string.
 */
private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecurityConfigurationSummary"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeSecurityConfigurationSummaryDocument(deserializer: CborDeserializer): SecurityConfigurationSummary {
    val builder = SecurityConfigurationSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Uses TimestampFormat.EPOCH_SECONDS, so the wire value is read as seconds since
                // the Unix epoch, not milliseconds.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index ends the loop. A struct with neither field leaves both builder
                // values unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
