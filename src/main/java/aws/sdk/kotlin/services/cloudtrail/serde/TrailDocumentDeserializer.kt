/*
 * Reads a CBOR-encoded Trail structure into a Trail model. Each field descriptor pairs a wire key
 * with a value kind, and the object descriptor registers them all so the struct reader can resolve
 * each incoming key to a descriptor index. deserializeTrailDocument walks the struct one key at a
 * time, routes each known key to its builder property by that index, skips unknown keys, and
 * builds the Trail once no keys remain.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.Trail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These descriptors are private to this file, so other files in the package can declare the same
 * names without clashing. The CborSerialName string is the exact key expected on the wire, and the
 * SerialKind matches the reader used for it below: deserializeString for String,
 * deserializeBoolean for Boolean.
 */
private val CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogsLogGroupArn"))

private val CLOUDWATCHLOGSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogsRoleArn"))

private val HASCUSTOMEVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("HasCustomEventSelectors"))

private val HASINSIGHTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("HasInsightSelectors"))

private val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HomeRegion"))

private val INCLUDEGLOBALSERVICEEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IncludeGlobalServiceEvents"))

private val ISMULTIREGIONTRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsMultiRegionTrail"))

private val ISORGANIZATIONTRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsOrganizationTrail"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val LOGFILEVALIDATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("LogFileValidationEnabled"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val RECURSIVELOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RecursiveLogging"))

private val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))

private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))

private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicARN"))

private val SNSTOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicName"))

private val TRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

/**
 * Registers every field so findNextFieldIndex can match incoming keys against this set, and gives
 * the structure itself the name Trail.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Trail"))
    field(CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR)
    field(CLOUDWATCHLOGSROLEARN_DESCRIPTOR)
    field(HASCUSTOMEVENTSELECTORS_DESCRIPTOR)
    field(HASINSIGHTSELECTORS_DESCRIPTOR)
    field(HOMEREGION_DESCRIPTOR)
    field(INCLUDEGLOBALSERVICEEVENTS_DESCRIPTOR)
    field(ISMULTIREGIONTRAIL_DESCRIPTOR)
    field(ISORGANIZATIONTRAIL_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(LOGFILEVALIDATIONENABLED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RECURSIVELOGGING_DESCRIPTOR)
    field(S3BUCKETNAME_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
    field(SNSTOPICARN_DESCRIPTOR)
    field(SNSTOPICNAME_DESCRIPTOR)
    field(TRAILARN_DESCRIPTOR)
}

/**
 * Keys may arrive in any order because each one is dispatched on its own. If a key repeats, the
 * later value overwrites the earlier one in the builder, and keys that never appear leave their
 * builder properties unset.
 */
fun deserializeTrailDocument(deserializer: CborDeserializer): Trail {
    val builder = Trail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: for keys Name, Foo, IsMultiRegionTrail, the Name value goes into
            // builder.name, Foo matches no descriptor and is skipped, the IsMultiRegionTrail value
            // goes into builder.multiRegionTrail, and then null ends the loop.
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR.index -> builder.cloudWatchLogsLogGroupArn = deserializeString()
                CLOUDWATCHLOGSROLEARN_DESCRIPTOR.index -> builder.cloudWatchLogsRoleArn = deserializeString()
                HASCUSTOMEVENTSELECTORS_DESCRIPTOR.index -> builder.hasCustomEventSelectors = deserializeBoolean()
                HASINSIGHTSELECTORS_DESCRIPTOR.index -> builder.hasInsightSelectors = deserializeBoolean()
                HOMEREGION_DESCRIPTOR.index -> builder.homeRegion = deserializeString()
                INCLUDEGLOBALSERVICEEVENTS_DESCRIPTOR.index -> builder.includeGlobalServiceEvents = deserializeBoolean()
                ISMULTIREGIONTRAIL_DESCRIPTOR.index -> builder.multiRegionTrail = deserializeBoolean()
                ISORGANIZATIONTRAIL_DESCRIPTOR.index -> builder.organizationTrail = deserializeBoolean()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LOGFILEVALIDATIONENABLED_DESCRIPTOR.index -> builder.logFileValidationEnabled = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECURSIVELOGGING_DESCRIPTOR.index -> builder.recursiveLogging = deserializeBoolean()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                SNSTOPICNAME_DESCRIPTOR.index -> builder.snsTopicName = deserializeString()
                TRAILARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                // null means the struct has no keys left and is the only way out of the loop. Any
                // other unmatched index has its value consumed by skipValue, so the reader moves
                // on to the next key instead of reading that value as a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been read, so it sees every property that was set
    // before build creates the Trail.
    builder.correctErrors()
    return builder.build()
}
