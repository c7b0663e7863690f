/*
 * Decodes a CBOR map into a ReportGroup by walking its entries once and copying each recognized
 * value into a ReportGroup.Builder. The field descriptors name the CBOR keys, OBJ_DESCRIPTOR
 * groups them for deserializeStruct, and findNextFieldIndex hands back the matching descriptor's
 * index for each key. The nested export config and each tag element are handed to their own
 * document deserializers, which read from the same deserializer at its current position.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportGroup
import aws.sdk.kotlin.services.codebuild.model.ReportGroupStatusType
import aws.sdk.kotlin.services.codebuild.model.ReportType
import aws.sdk.kotlin.services.codebuild.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("exportConfig"))
private val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastModified"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * The when in deserializeReportGroupDocument matches on these descriptors' indexes, so a field
 * added here also needs a branch there, or its value falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportGroup"))
    field(ARN_DESCRIPTOR)
    field(CREATED_DESCRIPTOR)
    field(EXPORTCONFIG_DESCRIPTOR)
    field(LASTMODIFIED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeReportGroupDocument(deserializer: CborDeserializer): ReportGroup {
    val builder = ReportGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has ended. An index that matches no branch, such as an
            // unlisted key, has its value skipped so that the next key lines up.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are read as epoch seconds, so a value of 1700000000 becomes the
                // Instant that many seconds after the Unix epoch.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPORTCONFIG_DESCRIPTOR.index -> builder.exportConfig = deserializeReportExportConfigDocument(deserializer)
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ReportGroupStatusType.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A null entry in the tags array throws DeserializationException instead
                        // of being added, so a list like [tag, null] fails the whole report group.
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                    col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = ReportType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder just before build, after every field present in the
    // map has been read.
    builder.correctErrors()
    return builder.build()
}
