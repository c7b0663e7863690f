/*
 * Reads one StudioSummary structure from a CBOR stream. Each descriptor below pairs a CBOR key
 * with its value kind. They are grouped into OBJ_DESCRIPTOR, which
 * deserializeStudioSummaryDocument hands to deserializeStruct. Inside, a loop matches each field
 * found in the input to a descriptor and stores the decoded value on a StudioSummary.Builder.
 * After the loop, the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AuthMode
import aws.sdk.kotlin.services.emr.model.StudioSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AUTHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthMode"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))
private val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Url"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcId"))
/**
 * The when branches below compare against the index each descriptor carries, so each descriptor
 * listed in a branch also needs to be registered here alongside its siblings.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StudioSummary"))
    field(AUTHMODE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STUDIOID_DESCRIPTOR)
    field(URL_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

fun deserializeStudioSummaryDocument(deserializer: CborDeserializer): StudioSummary {
    val builder = StudioSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AuthMode travels as its text form and is mapped with AuthMode.fromValue, so the
                // wire string rather than a position selects the enum value.
                AUTHMODE_DESCRIPTOR.index -> builder.authMode = deserializeString().let { AuthMode.fromValue(it) }
                // The timestamp is read as seconds since the Unix epoch, so a value of 60 means
                // one minute past the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index ends the loop; any key with no matching descriptor is skipped so
                // the rest of the structure can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
