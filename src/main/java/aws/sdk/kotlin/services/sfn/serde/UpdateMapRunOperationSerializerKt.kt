/*
 * Encodes an UpdateMapRunRequest as a CBOR map for the request body. Each field descriptor pairs a
 * CBOR key with its serial kind, and OBJ_DESCRIPTOR groups them for beginStruct.
 * serializeUpdateMapRunOperationBody writes only the members that are non-null, then turns the
 * finished buffer into an HttpBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.UpdateMapRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))
private val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxConcurrency"))
private val TOLERATEDFAILURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("toleratedFailureCount"))
private val TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("toleratedFailurePercentage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateMapRunRequest"))
    field(MAPRUNARN_DESCRIPTOR)
    field(MAXCONCURRENCY_DESCRIPTOR)
    field(TOLERATEDFAILURECOUNT_DESCRIPTOR)
    field(TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR)
}

internal fun serializeUpdateMapRunOperationBody(context: ExecutionContext, input: UpdateMapRunRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null members are left out of the map rather than written as CBOR null. For example, a
        // request with only mapRunArn set yields a one-entry map.
        input.mapRunArn?.let { field(MAPRUNARN_DESCRIPTOR, it) }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
        input.toleratedFailureCount?.let { field(TOLERATEDFAILURECOUNT_DESCRIPTOR, it) }
        input.toleratedFailurePercentage?.let { field(TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR, it) }
    }.endStruct()
    // toHttpBody runs after endStruct, so the body holds the complete, closed map.
    return serializer.toHttpBody()
}
