/*
 * Reads one KeyLastUsageData from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KeyLastUsageData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Operation"))
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("Timestamp"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KeyLastUsageData"))
    field(OPERATION_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}

/**
 * The caller passes a deserializer already positioned at this map, so the struct can be read from
 * inside a larger document; exactly one map is consumed per call.
 */
internal fun deserializeKeyLastUsageDataDocument(deserializer: CborDeserializer): KeyLastUsageData {
    val builder = KeyLastUsageData.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                // The value is read as seconds since the Unix epoch, so a CBOR value of 90 becomes
                // an instant 90 seconds after the epoch.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been read and before build, even when the map was empty and
    // both fields are still unset.
    builder.correctErrors()
    return builder.build()
}
