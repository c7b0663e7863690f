/*
 * Reads a DomainInfo struct from a CBOR stream by matching each key against four field descriptors
 * and copying the value into a builder. Fields may arrive in any order or be absent, and an absent
 * field leaves that builder property unset. Unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DomainInfo
import aws.sdk.kotlin.services.swf.model.RegistrationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

/**
 * Declared as Enum, but the loop reads it as a string and then maps it through
 * RegistrationStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DomainInfo"))
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeDomainInfoDocument(deserializer: CborDeserializer): DomainInfo {
    val builder = DomainInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> { builder.arn = deserializeString() }
                DESCRIPTION_DESCRIPTOR.index -> { builder.description = deserializeString() }
                NAME_DESCRIPTOR.index -> { builder.name = deserializeString() }
                STATUS_DESCRIPTOR.index -> { builder.status = RegistrationStatus.fromValue(deserializeString() ) }
                // A null index means the struct's keys are exhausted, so only this branch leaves
                // the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the read loop and before build, so it works on whatever subset of fields the
    // payload supplied.
    builder.correctErrors()
    return builder.build()
}
