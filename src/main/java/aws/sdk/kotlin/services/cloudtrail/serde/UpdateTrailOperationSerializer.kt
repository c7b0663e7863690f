/*
 * Builds the HTTP request for an UpdateTrail call. The serializer class sets a POST to the
 * operation's fixed path and takes its body from the body function. That function writes the
 * request's set members as one CBOR map through the descriptors declared here. The class then adds
 * the CBOR content type.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateTrailRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateTrailOperationSerializer : HttpSerializer.NonStreaming<UpdateTrailRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTrailRequest): HttpRequestBuilder {
        // A fresh builder on each call, so no state carries over between requests.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a fixed string and does not depend on the input; every request member goes
        // in the body.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/UpdateTrail"
        builder.body = serializeUpdateTrailOperationBody(context, input)
        // setMissing keeps any Content-Type already present. This fresh builder has none, so
        // serialize always returns the header as application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

// The members are those of UpdateTrailResponse but the two ARNs that the service assigns.
private val CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogsLogGroupArn"))
private val CLOUDWATCHLOGSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogsRoleArn"))
/**
 * Boolean descriptors write CBOR true or false rather than strings.
 */
private val INCLUDEGLOBALSERVICEEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IncludeGlobalServiceEvents"))
private val ISMULTIREGIONTRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsMultiRegionTrail"))
private val ISORGANIZATIONTRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsOrganizationTrail"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val LOGFILEVALIDATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("LogFileValidationEnabled"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val RECURSIVELOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RecursiveLogging"))
private val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))
private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))
private val SNSTOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicName"))
/**
 * Declares all twelve fields in one order; the body function writes them in the same order, but
 * only those that are set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateTrailRequest"))
    field(CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR)
    field(CLOUDWATCHLOGSROLEARN_DESCRIPTOR)
    field(INCLUDEGLOBALSERVICEEVENTS_DESCRIPTOR)
    field(ISMULTIREGIONTRAIL_DESCRIPTOR)
    field(ISORGANIZATIONTRAIL_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(LOGFILEVALIDATIONENABLED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RECURSIVELOGGING_DESCRIPTOR)
    field(S3BUCKETNAME_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
    field(SNSTOPICNAME_DESCRIPTOR)
}

/**
 * Each call makes its own CborSerializer, so separate calls never share output.
 */
internal fun serializeUpdateTrailOperationBody(context: ExecutionContext, input: UpdateTrailRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every member is optional. A null one is left out of the map, while false booleans and
        // empty strings are still written. Example: name "t" and isMultiRegionTrail false, with
        // all else null, give the map {Name: "t", IsMultiRegionTrail: false}.
        input.cloudWatchLogsLogGroupArn?.let { field(CLOUDWATCHLOGSLOGGROUPARN_DESCRIPTOR, it) }
        input.cloudWatchLogsRoleArn?.let { field(CLOUDWATCHLOGSROLEARN_DESCRIPTOR, it) }
        input.includeGlobalServiceEvents?.let { field(INCLUDEGLOBALSERVICEEVENTS_DESCRIPTOR, it) }
        input.isMultiRegionTrail?.let { field(ISMULTIREGIONTRAIL_DESCRIPTOR, it) }
        input.isOrganizationTrail?.let { field(ISORGANIZATIONTRAIL_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.logFileValidationEnabled?.let { field(LOGFILEVALIDATIONENABLED_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.recursiveLogging?.let { field(RECURSIVELOGGING_DESCRIPTOR, it) }
        input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }
        input.s3KeyPrefix?.let { field(S3KEYPREFIX_DESCRIPTOR, it) }
        input.snsTopicName?.let { field(SNSTOPICNAME_DESCRIPTOR, it) }
    }
    // toHttpBody runs after serializeStruct has returned and closed the map.
    return serializer.toHttpBody()
}
