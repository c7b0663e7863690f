/*
 * Encodes a RetryBuildRequest as a CBOR map for an HTTP request body. Field descriptors set each
 * CBOR key, and the object descriptor groups them for beginStruct.
 */
@file:JvmName("RetryBuildOperationSerializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RetryBuildRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeRetryBuildOperationBody(context: ExecutionContext, input: RetryBuildRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are skipped, so an unset value leaves its key out of the map rather than
        // writing a CBOR null.
        input.id?.also { field(ID_DESCRIPTOR, it) }
        input.idempotencyToken?.also { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
        // Closes the map, so the bytes are complete before toHttpBody reads them.
        endStruct()
    }
    return serializer.toHttpBody()
}

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("idempotencyToken"))

/**
 * Top-level vals initialize in textual order, so both field descriptors above must be declared
 * before this one that references them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryBuildRequest"))
    field(ID_DESCRIPTOR)
    field(IDEMPOTENCYTOKEN_DESCRIPTOR)
}
