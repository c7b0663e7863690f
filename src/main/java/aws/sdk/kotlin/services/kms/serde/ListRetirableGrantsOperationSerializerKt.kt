/*
 * Encodes a ListRetirableGrants request as one CBOR map. Each field descriptor pairs a value kind
 * with its wire key, OBJ_DESCRIPTOR groups them under the struct name, and
 * serializeListRetirableGrantsOperationBody walks the request and writes only the fields that are
 * set.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListRetirableGrantsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val RETIRINGPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetiringPrincipal"))

private val RETIRINGSERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetiringServicePrincipal"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListRetirableGrantsRequest"))
    field(LIMIT_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(RETIRINGPRINCIPAL_DESCRIPTOR)
    field(RETIRINGSERVICEPRINCIPAL_DESCRIPTOR)
}

internal fun serializeListRetirableGrantsOperationBody(context: ExecutionContext, input: ListRetirableGrantsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are skipped rather than written as CBOR null, so a request with nothing
        // set becomes an empty map; for example, limit = 10 with only a marker besides yields a
        // map holding just the Limit and Marker keys.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.retiringPrincipal?.let { field(RETIRINGPRINCIPAL_DESCRIPTOR, it) }
        input.retiringServicePrincipal?.let { field(RETIRINGSERVICEPRINCIPAL_DESCRIPTOR, it) }
    }.endStruct()
    // The struct is closed by endStruct before the bytes are taken, so the body holds a complete
    // map.
    return serializer.toHttpBody()
}
