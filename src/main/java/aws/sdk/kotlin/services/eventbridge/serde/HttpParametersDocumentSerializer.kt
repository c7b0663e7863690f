/*
 * Writes an HttpParameters into a CBOR struct. Each non-null collection is written under its field
 * descriptor: the list one string at a time, and each map as key/value entries. A null collection
 * is omitted, while an empty one is written as an empty list or map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Serialize a HttpParameters as a CBOR document
 */
fun serializeHttpParametersDocument(serializer: Serializer, input: aws.sdk.kotlin.services.eventbridge.model.HttpParameters): Unit = with(serializer) { val objS = beginStruct(OBJ_DESCRIPTOR)

    // Fields are written in a different order from the descriptor list. This does not matter for
    // reading, because the matching deserializer identifies each field by its index rather than by
    // its position.
    input.pathParameterValues?.let { lhs ->
        objS.listField(PATHPARAMETERVALUES_DESCRIPTOR) { for (el0 in lhs) { serializeString(el0) } }}

    input.headerParameters?.let { lhs ->
        objS.mapField(HEADERPARAMETERS_DESCRIPTOR) { for ((k0, v0) in lhs) { entry(k0, v0) } }}

    input.queryStringParameters?.let { lhs ->
        objS.mapField(QUERYSTRINGPARAMETERS_DESCRIPTOR) { for ((k0, v0) in lhs) { entry(k0, v0) } }}


    objS.endStruct()
}

private val HEADERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("HeaderParameters"))

private val PATHPARAMETERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PathParameterValues"))

private val QUERYSTRINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("QueryStringParameters"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpParameters"))
    field(HEADERPARAMETERS_DESCRIPTOR)
    field(PATHPARAMETERVALUES_DESCRIPTOR)
    field(QUERYSTRINGPARAMETERS_DESCRIPTOR)
}
