/*
 * Turns the CBOR bytes of an UpdateTrail reply into either a thrown exception or a filled response
 * builder. On an error reply, throwUpdateTrailError reads the error envelope, picks a typed
 * exception deserializer by its code, attaches response metadata and throws. On success,
 * deserializeUpdateTrailOperationBody walks the top-level CBOR map and copies each known key into
 * the builder. The file-level field descriptors are shared state: each is registered in
 * OBJ_DESCRIPTOR, and the index it gets there is what the body reader matches against. Both
 * functions take body bytes that have already been read, not the HTTP stream.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.UpdateTrailResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UpdateTrailOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrailResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrailResponse {
        if (!call.response.status.isSuccess()) throwUpdateTrailError(context, call, payload ?: ByteArray(0))
        val builder = UpdateTrailResponse.Builder()
        if (payload != null) deserializeUpdateTrailOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing, so every path ends in a throw: one for a payload that cannot be
 * parsed, one for a parsed error of any code.
 */
internal fun throwUpdateTrailError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // copy the original HttpCall and inject the raw payload
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered payload as its body, so the typed deserializers below
    // read the same bytes that the envelope was parsed from.
    val wrappedCall = call.copy(response = wrappedResponse)

    // attempt deserialize the error
    val error = try {
        // Only the envelope's code and message are read here; each typed deserializer reads its
        // own fields later from the same payload.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // deserialization errors are fatal
        val baseException = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // errorDetails is null because no envelope exists, but response metadata is still attached
        // and the parse failure is kept as the cause.
        setAseErrorMetadata(baseException, wrappedCall.response, errorDetails = null)
        throw baseException
    }

    // The code may be null, which can only reach the else branch.
    val errorCode = error.code
    // Matching is exact string equality, so "ThrottlingException" picks
    // ThrottlingExceptionDeserializer while "throttlingexception" falls to else. The keys must
    // match the wire code, not the class names: "NoManagementAccountSLRExistsException" maps to
    // NoManagementAccountSlrExistsExceptionDeserializer and "CloudTrailARNInvalidException" to
    // CloudTrailArnInvalidExceptionDeserializer. Each branch builds a fresh deserializer and
    // passes wrappedCall, not call.
    val baseException = when (errorCode) {
        "InsufficientEncryptionPolicyException" -> InsufficientEncryptionPolicyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TrailNotProvidedException" -> TrailNotProvidedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidEventSelectorsException" -> InvalidEventSelectorsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsKeyNotFoundException" -> KmsKeyNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientS3BucketPolicyException" -> InsufficientS3BucketPolicyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidS3PrefixException" -> InvalidS3PrefixExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudTrailInvalidClientTokenIdException" -> CloudTrailInvalidClientTokenIdExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientDependencyServiceAccessPermissionException" -> InsufficientDependencyServiceAccessPermissionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidHomeRegionException" -> InvalidHomeRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TrailNotFoundException" -> TrailNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientSnsTopicPolicyException" -> InsufficientSnsTopicPolicyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsKeyDisabledException" -> KmsKeyDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTrailNameException" -> InvalidTrailNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKmsKeyIdException" -> InvalidKmsKeyIdExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCloudWatchLogsLogGroupArnException" -> InvalidCloudWatchLogsLogGroupArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudTrailARNInvalidException" -> CloudTrailArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidS3BucketNameException" -> InvalidS3BucketNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSnsTopicNameException" -> InvalidSnsTopicNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudWatchLogsDeliveryUnavailableException" -> CloudWatchLogsDeliveryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsException" -> KmsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "S3BucketDoesNotExistException" -> S3BucketDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCloudWatchLogsRoleArnException" -> InvalidCloudWatchLogsRoleArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotOrganizationMasterAccountException" -> NotOrganizationMasterAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OrganizationsNotInUseException" -> OrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudTrailAccessNotEnabledException" -> CloudTrailAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OrganizationNotInAllFeaturesModeException" -> OrganizationNotInAllFeaturesModeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        // error code may be missing or unknown
        else -> CloudTrailException(error.message)
    }
    // Unlike the parse-failure path, the parsed envelope is passed here, so typed and fallback
    // exceptions both get its code and message in their metadata.
    setAseErrorMetadata(baseException, wrappedResponse, error)
    // The when only builds the exception; throwing happens here, after the metadata has been set.
    throw baseException
}

/**
 * Each descriptor pairs a CBOR map key with the value kind expected for it; the key text must
 * match the wire exactly.
 */
private val cloudWatchLogsLogGroupArn_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogsLogGroupArn"))

private val cloudWatchLogsRoleArn_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogsRoleArn"))

/**
 * Boolean-kind fields are read with deserializeBoolean in the body reader, and string-kind fields
 * with deserializeString.
 */
private val includeGlobalServiceEvents_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IncludeGlobalServiceEvents"))

private val isMultiRegionTrail_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsMultiRegionTrail"))

private val isOrganizationTrail_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsOrganizationTrail"))

private val kmsKeyId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val logFileValidationEnabled_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("LogFileValidationEnabled"))

private val name_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val recursiveLogging_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RecursiveLogging"))

private val s3BucketName_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))

private val s3KeyPrefix_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))

/**
 * The wire key is "SnsTopicARN" with capital ARN, while the builder property it fills is
 * snsTopicArn.
 */
private val snsTopicARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicARN"))

private val snsTopicName_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicName"))

/**
 * Likewise "TrailARN" on the wire fills builder.trailArn.
 */
private val trailARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

/**
 * Adding each field descriptor here gives it the index that findNextFieldIndex returns and the
 * when below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // This trait names the structure; individual keys are matched by each field's own serial name.
    trait(CborSerialName("UpdateTrailResponse"))
    field(cloudWatchLogsLogGroupArn_DESCRIPTOR)
    field(cloudWatchLogsRoleArn_DESCRIPTOR)
    field(includeGlobalServiceEvents_DESCRIPTOR)
    field(isMultiRegionTrail_DESCRIPTOR)
    field(isOrganizationTrail_DESCRIPTOR)
    field(kmsKeyId_DESCRIPTOR)
    field(logFileValidationEnabled_DESCRIPTOR)
    field(name_DESCRIPTOR)
    field(recursiveLogging_DESCRIPTOR)
    field(s3BucketName_DESCRIPTOR)
    field(s3KeyPrefix_DESCRIPTOR)
    field(snsTopicARN_DESCRIPTOR)
    field(snsTopicName_DESCRIPTOR)
    field(trailARN_DESCRIPTOR)
}

/**
 * Mutates the builder in place and returns nothing; keys absent from the payload leave the
 * matching builder properties as they were.
 */
internal fun deserializeUpdateTrailOperationBody(builder: UpdateTrailResponse.Builder, payload: ByteArray) {
    // A new deserializer is made over the whole payload on each call, so no read position is
    // shared between calls.
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order; for a duplicate key the later value wins, because each
        // branch simply assigns.
        while(true) {
            when (findNextFieldIndex()) {
                // For a map such as {"Name": "t1", "IsMultiRegionTrail": true}, only name and
                // isMultiRegionTrail are set and every other property is left untouched.
                cloudWatchLogsLogGroupArn_DESCRIPTOR.index -> builder.cloudWatchLogsLogGroupArn = deserializeString()
                cloudWatchLogsRoleArn_DESCRIPTOR.index -> builder.cloudWatchLogsRoleArn = deserializeString()
                includeGlobalServiceEvents_DESCRIPTOR.index -> builder.includeGlobalServiceEvents = deserializeBoolean()
                isMultiRegionTrail_DESCRIPTOR.index -> builder.isMultiRegionTrail = deserializeBoolean()
                isOrganizationTrail_DESCRIPTOR.index -> builder.isOrganizationTrail = deserializeBoolean()
                kmsKeyId_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                logFileValidationEnabled_DESCRIPTOR.index -> builder.logFileValidationEnabled = deserializeBoolean()
                name_DESCRIPTOR.index -> builder.name = deserializeString()
                recursiveLogging_DESCRIPTOR.index -> builder.recursiveLogging = deserializeBoolean()
                s3BucketName_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                s3KeyPrefix_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                snsTopicARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                snsTopicName_DESCRIPTOR.index -> builder.snsTopicName = deserializeString()
                trailARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                // A null index marks the end of the map and breaks the loop. Any unlisted key has
                // its value consumed by skipValue, so the reader stays positioned on the next key
                // instead of failing.
                null -> break
                else -> skipValue()
            }
        }
    }
}
