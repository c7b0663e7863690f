/*
 * Reads one CBOR-encoded DocumentClassifierSummary map into the model type. The five field
 * descriptors are registered on OBJ_DESCRIPTOR. deserializeDocumentClassifierSummaryDocument then
 * walks the map key by key, matching each key to a descriptor's index and storing the decoded
 * value on a DocumentClassifierSummary.Builder. Keys it does not recognise are skipped, and once
 * the map is exhausted the builder has correctErrors called and is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierSummary
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key name with the kind of value expected under it, and the when
 * branches below compare the next key against these descriptors' index values.
 */
private val DOCUMENTCLASSIFIERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentClassifierName"))
private val LATESTVERSIONCREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LatestVersionCreatedAt"))
private val LATESTVERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestVersionName"))
private val LATESTVERSIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LatestVersionStatus"))
private val NUMBEROFVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfVersions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DocumentClassifierSummary"))
    field(DOCUMENTCLASSIFIERNAME_DESCRIPTOR)
    field(LATESTVERSIONCREATEDAT_DESCRIPTOR)
    field(LATESTVERSIONNAME_DESCRIPTOR)
    field(LATESTVERSIONSTATUS_DESCRIPTOR)
    field(NUMBEROFVERSIONS_DESCRIPTOR)
}

internal fun deserializeDocumentClassifierSummaryDocument(deserializer: CborDeserializer): DocumentClassifierSummary {
    val builder = DocumentClassifierSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTCLASSIFIERNAME_DESCRIPTOR.index -> builder.documentClassifierName = deserializeString()
                // The timestamp is decoded as epoch seconds, so an encoded value of 1.5 becomes an
                // instant one and a half seconds after the epoch.
                LATESTVERSIONCREATEDAT_DESCRIPTOR.index -> builder.latestVersionCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTVERSIONNAME_DESCRIPTOR.index -> builder.latestVersionName = deserializeString()
                // The status arrives as a plain string and is only mapped to the ModelStatus enum
                // after it has been read.
                LATESTVERSIONSTATUS_DESCRIPTOR.index -> builder.latestVersionStatus = ModelStatus.fromValue(deserializeString())
                NUMBEROFVERSIONS_DESCRIPTOR.index -> builder.numberOfVersions = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
