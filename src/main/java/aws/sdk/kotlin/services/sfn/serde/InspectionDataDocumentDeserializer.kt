/*
 * Reads a CBOR map into an InspectionData value, mapping each known key to a builder property.
 * Each descriptor pairs a key with its serial kind, and OBJ_DESCRIPTOR registers them all so
 * findNextFieldIndex can report which one the next key matches. Scalar fields are read inline. The
 * errorDetails, request and response values are handed to their own document deserializers on the
 * same CborDeserializer. Reading stops when the map has no more keys, after which correctErrors
 * runs and build produces the result.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InspectionData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AFTERARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterArguments"))
private val AFTERINPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterInputPath"))
private val AFTERITEMBATCHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterItemBatcher"))
private val AFTERITEMSELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterItemSelector"))
private val AFTERITEMSPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterItemsPath"))
private val AFTERITEMSPOINTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterItemsPointer"))
private val AFTERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterParameters"))
private val AFTERRESULTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterResultPath"))
private val AFTERRESULTSELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("afterResultSelector"))
/**
 * Struct kind: the value is a nested map, read by deserializeInspectionErrorDetailsDocument rather
 * than as a scalar.
 */
private val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("errorDetails")
)
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
/**
 * Integer kind, read with deserializeInt in the loop below, as is toleratedFailureCount.
 */
private val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxConcurrency"))
private val REQUEST_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("request")
)
private val RESPONSE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("response")
)
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))
private val TOLERATEDFAILURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("toleratedFailureCount"))
/**
 * Float kind, so a percentage such as 12.5 keeps its fraction when read with deserializeFloat.
 */
private val TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("toleratedFailurePercentage"))
/**
 * variables is read as one string value, not as a map of entries.
 */
private val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("variables"))

/**
 * Every descriptor must be registered here; a key whose descriptor is not registered could never
 * match in the loop and would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InspectionData"))
    field(AFTERARGUMENTS_DESCRIPTOR)
    field(AFTERINPUTPATH_DESCRIPTOR)
    field(AFTERITEMBATCHER_DESCRIPTOR)
    field(AFTERITEMSELECTOR_DESCRIPTOR)
    field(AFTERITEMSPATH_DESCRIPTOR)
    field(AFTERITEMSPOINTER_DESCRIPTOR)
    field(AFTERPARAMETERS_DESCRIPTOR)
    field(AFTERRESULTPATH_DESCRIPTOR)
    field(AFTERRESULTSELECTOR_DESCRIPTOR)
    field(ERRORDETAILS_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(MAXCONCURRENCY_DESCRIPTOR)
    field(REQUEST_DESCRIPTOR)
    field(RESPONSE_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
    field(TOLERATEDFAILURECOUNT_DESCRIPTOR)
    field(TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR)
    field(VARIABLES_DESCRIPTOR)
}

internal fun deserializeInspectionDataDocument(deserializer: CborDeserializer): InspectionData = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = InspectionData.Builder()
    // Each pass handles one key. An empty map ends the loop at once and leaves every builder
    // property untouched. A repeated key overwrites the earlier value.
    loop@ while (true) {
        when (findNextFieldIndex()) {
            AFTERARGUMENTS_DESCRIPTOR.index -> builder.afterArguments = deserializeString()
            AFTERINPUTPATH_DESCRIPTOR.index -> builder.afterInputPath = deserializeString()
            AFTERITEMBATCHER_DESCRIPTOR.index -> builder.afterItemBatcher = deserializeString()
            AFTERITEMSELECTOR_DESCRIPTOR.index -> builder.afterItemSelector = deserializeString()
            AFTERITEMSPATH_DESCRIPTOR.index -> builder.afterItemsPath = deserializeString()
            AFTERITEMSPOINTER_DESCRIPTOR.index -> builder.afterItemsPointer = deserializeString()
            AFTERPARAMETERS_DESCRIPTOR.index -> builder.afterParameters = deserializeString()
            AFTERRESULTPATH_DESCRIPTOR.index -> builder.afterResultPath = deserializeString()
            AFTERRESULTSELECTOR_DESCRIPTOR.index -> builder.afterResultSelector = deserializeString()
            // The nested deserializer receives the same CborDeserializer, so it reads the whole
            // nested map from the current position, and the loop resumes at the key after it.
            ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeInspectionErrorDetailsDocument(deserializer)
            INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
            MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeInt()
            REQUEST_DESCRIPTOR.index -> builder.request = deserializeInspectionDataRequestDocument(deserializer)
            RESPONSE_DESCRIPTOR.index -> builder.response = deserializeInspectionDataResponseDocument(deserializer)
            RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
            TOLERATEDFAILURECOUNT_DESCRIPTOR.index -> builder.toleratedFailureCount = deserializeInt()
            TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR.index -> builder.toleratedFailurePercentage = deserializeFloat()
            VARIABLES_DESCRIPTOR.index -> builder.variables = deserializeString()
            // Null means the map is exhausted; unknown keys go to skipValue so the reader stays
            // positioned at the next key.
            null -> break@loop
            else -> skipValue()
        }
    }

    // Runs only after every key has been read, so it sees the final builder state before build
    // creates the InspectionData.
    builder.correctErrors()
    builder.build()
}
