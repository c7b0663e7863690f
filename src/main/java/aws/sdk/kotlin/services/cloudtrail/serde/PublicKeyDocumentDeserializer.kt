/*
 * Turns a CBOR struct into a PublicKey by reading a fingerprint string, two timestamps and the raw
 * key bytes. The field descriptors give each CBOR key its index and kind, and the loop dispatches
 * on that index in whatever order the keys arrive. The builder is then finished and returned from
 * deserializeStruct.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PublicKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val FINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Fingerprint"))
/**
 * Both time fields are declared as Timestamp and decoded as epoch seconds, so an encoded value of
 * 90 reads as 90 seconds after the epoch.
 */
private val VALIDITYENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ValidityEndTime"))
private val VALIDITYSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ValidityStartTime"))
/**
 * Value is a Blob and is read whole as a ByteArray rather than as text.
 */
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicKey"))
    field(FINGERPRINT_DESCRIPTOR)
    field(VALIDITYENDTIME_DESCRIPTOR)
    field(VALIDITYSTARTTIME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun deserializePublicKeyDocument(deserializer: CborDeserializer): PublicKey {
    val builder = PublicKey.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                FINGERPRINT_DESCRIPTOR.index -> builder.fingerprint = deserializeString()
                VALIDITYENDTIME_DESCRIPTOR.index -> builder.validityEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VALIDITYSTARTTIME_DESCRIPTOR.index -> builder.validityStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VALUE_DESCRIPTOR.index -> builder.value = deserializeByteArray()
                // Null ends the loop after the last key, and absent fields remain unset when
                // correctErrors and build run.
                null -> break
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}
