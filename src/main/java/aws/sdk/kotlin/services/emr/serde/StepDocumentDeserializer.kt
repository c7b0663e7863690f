/*
 * Reads one CBOR-encoded EMR Step map into a Step model object. The descriptors name each wire key
 * and its kind, and OBJ_DESCRIPTOR groups them. deserializeStepDocument walks the map's keys and
 * fills a Step.Builder one field at a time. Nested maps (AdditionalInfo, Config, Status) go to
 * their own deserializers, which read from the same CBOR stream, so each call must consume exactly
 * one value before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ActionOnFailure
import aws.sdk.kotlin.services.emr.model.Step
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The kind is Enum, but the value is read below as a string and then converted by
 * ActionOnFailure.fromValue.
 */
private val ACTIONONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionOnFailure"))

private val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AdditionalInfo"))

private val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Config"))

private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))

private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionRoleArn"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))

/**
 * Each field() call gives its descriptor an index in call order, and the when branches below match
 * on those indexes, so every descriptor used there must be registered here exactly once.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Step"))
    field(ACTIONONFAILURE_DESCRIPTOR)
    field(ADDITIONALINFO_DESCRIPTOR)
    field(CONFIG_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeStepDocument(deserializer: CborDeserializer): Step {
    var builder = Step.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order, and a key seen twice overwrites the earlier value. Any
            // index not listed, such as one for an unknown key, goes through skipValue so the
            // reader moves past it. A null index ends the map.
            when(findNextFieldIndex()) {
                ACTIONONFAILURE_DESCRIPTOR.index -> builder.actionOnFailure = ActionOnFailure.fromValue(deserializeString())
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo = deserializeStepAdditionalInfoDocument(deserializer)
                CONFIG_DESCRIPTOR.index -> builder.config = deserializeHadoopStepConfigDocument(deserializer)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeStepStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once every key present in the map has been read, and before build().
    builder.correctErrors()
    return builder.build()
}
