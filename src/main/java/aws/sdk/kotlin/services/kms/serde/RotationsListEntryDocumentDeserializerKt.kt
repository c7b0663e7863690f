/*
 * Reads one RotationsListEntry from a CBOR deserializer that the caller supplies. Each recognized
 * key is matched through its descriptor to a builder property. Strings are stored as they are,
 * enum fields go through the matching fromValue, and the two timestamp fields are decoded as epoch
 * seconds. Once the struct ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ExpirationModelType
import aws.sdk.kotlin.services.kms.model.ImportState
import aws.sdk.kotlin.services.kms.model.KeyMaterialState
import aws.sdk.kotlin.services.kms.model.RotationType
import aws.sdk.kotlin.services.kms.model.RotationsListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXPIRATIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ExpirationModel"))
private val IMPORTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportState"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYMATERIALDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialDescription"))
private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
private val KEYMATERIALSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyMaterialState"))
private val ROTATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("RotationDate"))
private val ROTATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RotationType"))
private val VALIDTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ValidTo"))
/**
 * findNextFieldIndex can only return the index of a descriptor registered here, so a field left
 * out of this list would never reach its branch in the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RotationsListEntry"))
    field(EXPIRATIONMODEL_DESCRIPTOR)
    field(IMPORTSTATE_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALDESCRIPTION_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
    field(KEYMATERIALSTATE_DESCRIPTOR)
    field(ROTATIONDATE_DESCRIPTOR)
    field(ROTATIONTYPE_DESCRIPTOR)
    field(VALIDTO_DESCRIPTOR)
}

fun deserializeRotationsListEntryDocument(deserializer: CborDeserializer): RotationsListEntry {
        val builder = RotationsListEntry.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum fields are read as strings and converted with fromValue. How an unlisted
                // string is handled is left to each enum type.
                EXPIRATIONMODEL_DESCRIPTOR.index -> builder.expirationModel = ExpirationModelType.fromValue(deserializeString())
                IMPORTSTATE_DESCRIPTOR.index -> builder.importState = ImportState.fromValue(deserializeString())
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMATERIALDESCRIPTION_DESCRIPTOR.index -> builder.keyMaterialDescription = deserializeString()
                KEYMATERIALID_DESCRIPTOR.index -> builder.keyMaterialId = deserializeString()
                KEYMATERIALSTATE_DESCRIPTOR.index -> builder.keyMaterialState = KeyMaterialState.fromValue(deserializeString())
                // RotationDate and ValidTo are read as epoch seconds, so a CBOR value of
                // 1700000000 becomes the Instant that many seconds after the Unix epoch.
                ROTATIONDATE_DESCRIPTOR.index -> builder.rotationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROTATIONTYPE_DESCRIPTOR.index -> builder.rotationType = RotationType.fromValue(deserializeString())
                VALIDTO_DESCRIPTOR.index -> builder.validTo = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The loop ends only when findNextFieldIndex returns null at the end of the
                // struct. Unrecognized keys go through skipValue so their values are consumed and
                // the following key is read from the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so it sees the builder
    // exactly as the payload left it, including fields that never appeared.
    builder.correctErrors()
    return builder.build()
}
