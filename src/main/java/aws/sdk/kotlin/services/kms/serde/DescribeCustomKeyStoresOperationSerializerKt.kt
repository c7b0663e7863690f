/*
 * Encodes a DescribeCustomKeyStoresRequest as a CBOR map for the request body. Each descriptor
 * names one CBOR key, and OBJ_DESCRIPTOR groups them. The body function writes only the non-null
 * inputs between beginStruct and endStruct, then turns the bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeCustomKeyStoresRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

private val CUSTOMKEYSTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreName"))

/**
 * Limit is written as a CBOR integer, unlike the three string fields.
 */
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeCustomKeyStoresRequest"))
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
    field(CUSTOMKEYSTORENAME_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun serializeDescribeCustomKeyStoresOperationBody(context: ExecutionContext, input: DescribeCustomKeyStoresRequest): HttpBody {
    val serializer = CborSerializer()
    // Only fields that are set are written
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A request with every field null still produces a struct, just an empty one, because
        // beginStruct and endStruct always run.
        input.customKeyStoreId?.let {
            field(CUSTOMKEYSTOREID_DESCRIPTOR, it)
        }
        input.customKeyStoreName?.let {
            field(CUSTOMKEYSTORENAME_DESCRIPTOR, it)
        }
        input.limit?.let {
            field(LIMIT_DESCRIPTOR, it)
        }
        input.marker?.let {
            field(MARKER_DESCRIPTOR, it)
        }
    }.endStruct()

    // toHttpBody is called after endStruct, so the body holds the closed map.
    return serializer.toHttpBody()
}
