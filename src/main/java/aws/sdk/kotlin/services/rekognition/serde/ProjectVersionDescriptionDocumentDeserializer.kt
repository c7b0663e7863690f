/*
 * Reads one CBOR-encoded ProjectVersionDescription structure into its model object. Each private
 * field descriptor pairs a wire key with the kind of value expected under it, and OBJ_DESCRIPTOR
 * gathers them so the struct reader can turn a key into a descriptor index. The function walks the
 * keys in the order they arrive. It stores scalar values directly and hands nested structures to
 * their own document deserializers on the same deserializer, then finishes the builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CustomizationFeature
import aws.sdk.kotlin.services.rekognition.model.ProjectVersionDescription
import aws.sdk.kotlin.services.rekognition.model.ProjectVersionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The key text must match the wire name exactly; a key that matches no descriptor falls to the
 * skip branch and its value is lost.
 */
private val BASEMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BaseModelVersion"))
private val BILLABLETRAININGTIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BillableTrainingTimeInSeconds"))
/**
 * Both timestamp keys are declared as Timestamp here, but their encoding is fixed at the
 * deserializeInstant calls in the loop.
 */
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val EVALUATIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationResult"))
private val FEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Feature"))
private val FEATURECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FeatureConfig"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val MANIFESTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManifestSummary"))
private val MAXINFERENCEUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxInferenceUnits"))
private val MININFERENCEUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinInferenceUnits"))
private val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputConfig"))
private val PROJECTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectVersionArn"))
private val SOURCEPROJECTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceProjectVersionArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))
private val TESTINGDATARESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TestingDataResult"))
private val TRAININGDATARESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TrainingDataResult"))
private val TRAININGENDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("TrainingEndTimestamp"))
private val VERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionDescription"))
/**
 * Only descriptors registered here with field() can be reported by findNextFieldIndex, so a
 * descriptor declared above but left out of this block would never match and its key would be
 * skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectVersionDescription"))
    field(BASEMODELVERSION_DESCRIPTOR)
    field(BILLABLETRAININGTIMEINSECONDS_DESCRIPTOR)
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(EVALUATIONRESULT_DESCRIPTOR)
    field(FEATURE_DESCRIPTOR)
    field(FEATURECONFIG_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MANIFESTSUMMARY_DESCRIPTOR)
    field(MAXINFERENCEUNITS_DESCRIPTOR)
    field(MININFERENCEUNITS_DESCRIPTOR)
    field(OUTPUTCONFIG_DESCRIPTOR)
    field(PROJECTVERSIONARN_DESCRIPTOR)
    field(SOURCEPROJECTVERSIONARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(TESTINGDATARESULT_DESCRIPTOR)
    field(TRAININGDATARESULT_DESCRIPTOR)
    field(TRAININGENDTIMESTAMP_DESCRIPTOR)
    field(VERSIONDESCRIPTION_DESCRIPTOR)
}

/**
 * Fills a new builder from the struct at the deserializer's current position. Properties whose
 * keys are absent stay unset, and a key that appears twice keeps the last value read.
 */
public fun deserializeProjectVersionDescriptionDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.rekognition.model.ProjectVersionDescription {
    val builder = ProjectVersionDescription.Builder()
    // Each read below consumes the value that belongs to the key just found, so fields are handled
    // in wire order rather than declaration order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BASEMODELVERSION_DESCRIPTOR.index -> builder.baseModelVersion = deserializeString()
                BILLABLETRAININGTIMEINSECONDS_DESCRIPTOR.index -> builder.billableTrainingTimeInSeconds = deserializeLong()
                // The value is read as epoch seconds, so a wire value of 60 becomes the instant
                // one minute after the Unix epoch; TrainingEndTimestamp is read the same way.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer reads the whole nested structure from the shared
                // deserializer before control returns to this loop.
                EVALUATIONRESULT_DESCRIPTOR.index -> builder.evaluationResult = deserializeEvaluationResultDocument(deserializer)
                // Enum fields arrive as strings and are converted with fromValue; Status is
                // handled the same way with ProjectVersionStatus.
                FEATURE_DESCRIPTOR.index -> builder.feature = CustomizationFeature.fromValue(deserializeString())
                FEATURECONFIG_DESCRIPTOR.index -> builder.featureConfig = deserializeCustomizationFeatureConfigDocument(deserializer)
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MANIFESTSUMMARY_DESCRIPTOR.index -> builder.manifestSummary = deserializeGroundTruthManifestDocument(deserializer)
                // MaxInferenceUnits and MinInferenceUnits are read independently as Int values and
                // stored unchanged.
                MAXINFERENCEUNITS_DESCRIPTOR.index -> builder.maxInferenceUnits = deserializeInt()
                MININFERENCEUNITS_DESCRIPTOR.index -> builder.minInferenceUnits = deserializeInt()
                OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializeOutputConfigDocument(deserializer)
                PROJECTVERSIONARN_DESCRIPTOR.index -> builder.projectVersionArn = deserializeString()
                SOURCEPROJECTVERSIONARN_DESCRIPTOR.index -> builder.sourceProjectVersionArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ProjectVersionStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TESTINGDATARESULT_DESCRIPTOR.index -> builder.testingDataResult = deserializeTestingDataResultDocument(deserializer)
                TRAININGDATARESULT_DESCRIPTOR.index -> builder.trainingDataResult = deserializeTrainingDataResultDocument(deserializer)
                TRAININGENDTIMESTAMP_DESCRIPTOR.index -> builder.trainingEndTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONDESCRIPTION_DESCRIPTOR.index -> builder.versionDescription = deserializeString()
                // A null index marks the end of the struct and is the only way out of the loop.
                // Any other unmatched key goes to skipValue, which consumes its value so the next
                // search starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the full set of values
    // before build produces the result.
    builder.correctErrors()
    return builder.build()
}
