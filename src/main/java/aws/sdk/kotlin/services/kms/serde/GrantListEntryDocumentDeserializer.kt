/*
 * Reads one GrantListEntry from a CBOR stream into a builder, one field at a time. Its eleven
 * descriptors are grouped in OBJ_DESCRIPTOR, and deserializeStruct uses them to turn each incoming
 * key into an index for the when branch. Nested Constraints are passed to
 * deserializeGrantConstraintsDocument on the same deserializer, so that call consumes the nested
 * struct and leaves the stream at this struct's next key. Operations arrive as strings and are
 * mapped to GrantOperation values. The loop ends when no field remains, and then the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GrantListEntry
import aws.sdk.kotlin.services.kms.model.GrantOperation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Struct marks Constraints as a nested object rather than a scalar, which matches the nested call
 * in the dispatch loop.
 */
private val CONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Constraints"))
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDate"))
private val GRANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GrantId"))
private val GRANTEEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GranteePrincipal"))
private val GRANTEESERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GranteeServicePrincipal"))
private val ISSUINGACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IssuingAccount"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Operations"))
private val RETIRINGPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetiringPrincipal"))
private val RETIRINGSERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetiringServicePrincipal"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GrantListEntry"))
    field(CONSTRAINTS_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(GRANTID_DESCRIPTOR)
    field(GRANTEEPRINCIPAL_DESCRIPTOR)
    field(GRANTEESERVICEPRINCIPAL_DESCRIPTOR)
    field(ISSUINGACCOUNT_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OPERATIONS_DESCRIPTOR)
    field(RETIRINGPRINCIPAL_DESCRIPTOR)
    field(RETIRINGSERVICEPRINCIPAL_DESCRIPTOR)
}

fun deserializeGrantListEntryDocument(deserializer: CborDeserializer): GrantListEntry {
    val builder = GrantListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads from the current position of this same deserializer, so no
                // separate stream or offset is passed.
                CONSTRAINTS_DESCRIPTOR.index -> builder.constraints = deserializeGrantConstraintsDocument(deserializer)
                // EPOCH_SECONDS reads the value as seconds since the Unix epoch; for example, 60
                // is one minute after it.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GRANTID_DESCRIPTOR.index -> builder.grantId = deserializeString()
                GRANTEEPRINCIPAL_DESCRIPTOR.index -> builder.granteePrincipal = deserializeString()
                GRANTEESERVICEPRINCIPAL_DESCRIPTOR.index -> builder.granteeServicePrincipal = deserializeString()
                ISSUINGACCOUNT_DESCRIPTOR.index -> builder.issuingAccount = deserializeString()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Elements are appended one at a time, so the list keeps the wire order and any
                // duplicates, such as Encrypt listed twice.
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<GrantOperation>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException for the whole entry
                        // instead of being dropped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Operations'.")
                        // fromValue turns the raw string into a GrantOperation, so how an
                        // unrecognised string is handled is decided there rather than here.
                        col0.add(GrantOperation.fromValue(el0))
                    }
                    col0
                }
                RETIRINGPRINCIPAL_DESCRIPTOR.index -> builder.retiringPrincipal = deserializeString()
                RETIRINGSERVICEPRINCIPAL_DESCRIPTOR.index -> builder.retiringServicePrincipal = deserializeString()
                // A null index ends the struct. Any other index not listed above is skipped with
                // skipValue, so unknown keys do not stop the rest of the entry from parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
