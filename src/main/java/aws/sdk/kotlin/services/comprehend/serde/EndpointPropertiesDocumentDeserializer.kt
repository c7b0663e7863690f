/*
 * Turns one CBOR-encoded EndpointProperties struct into an EndpointProperties value. Top-level
 * field descriptors name each wire key and its kind, and all twelve are registered on one object
 * descriptor. The function walks the struct and matches each incoming field against those
 * descriptors' indexes. It assigns the decoded value to a builder and skips values it does not
 * recognise. When no fields remain, it calls correctErrors on the builder and then builds the
 * result.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EndpointProperties
import aws.sdk.kotlin.services.comprehend.model.EndpointStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Both Timestamp descriptors, this one and LastModifiedTime, are read as epoch seconds below. Each
 * CborSerialName is the exact key matched in the incoming struct.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val CURRENTINFERENCEUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CurrentInferenceUnits"))
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
private val DESIREDDATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DesiredDataAccessRoleArn"))
private val DESIREDINFERENCEUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DesiredInferenceUnits"))
private val DESIREDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DesiredModelArn"))
private val ENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointArn"))
private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelArn"))
/**
 * Although declared with the Enum kind, Status is read as a plain string and then converted
 * through EndpointStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

/**
 * The when in the function compares against the indexes of the descriptors registered here, one
 * field call per descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EndpointProperties"))
    field(CREATIONTIME_DESCRIPTOR)
    field(CURRENTINFERENCEUNITS_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(DESIREDDATAACCESSROLEARN_DESCRIPTOR)
    field(DESIREDINFERENCEUNITS_DESCRIPTOR)
    field(DESIREDMODELARN_DESCRIPTOR)
    field(ENDPOINTARN_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(MODELARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Fields can arrive in any order, and a field missing from the input leaves the matching builder
 * property untouched.
 */
public fun deserializeEndpointPropertiesDocument(deserializer: CborDeserializer): EndpointProperties {
    val builder = EndpointProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field. The labeled break on null ends this loop and not just the
        // when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTINFERENCEUNITS_DESCRIPTOR.index -> builder.currentInferenceUnits = deserializeInt()
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                DESIREDDATAACCESSROLEARN_DESCRIPTOR.index -> builder.desiredDataAccessRoleArn = deserializeString()
                DESIREDINFERENCEUNITS_DESCRIPTOR.index -> builder.desiredInferenceUnits = deserializeInt()
                DESIREDMODELARN_DESCRIPTOR.index -> builder.desiredModelArn = deserializeString()
                ENDPOINTARN_DESCRIPTOR.index -> builder.endpointArn = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                // The raw status string is read first and then passed to fromValue, so the mapping
                // happens after the CBOR value is consumed.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EndpointStatus.fromValue(it) }
                // Null means the struct has no more fields. The else branch below calls skipValue
                // when an index matches none of the twelve descriptors, so that value is consumed
                // and reading can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole struct has been read, so correctErrors works on the final
    // field values before build.
    builder.correctErrors()
    return builder.build()
}
