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

/**
 * Builds the RetryBuild body as a CBOR map keyed by the serial names declared below.
 */
internal fun serializeRetryBuildOperationBody(context: ExecutionContext, input: RetryBuildRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are left out of the map instead of being written as CBOR null. A
            // request with neither member set gives an empty map.
            input.id?.let {field(ID_DESCRIPTOR, it)}
            input.idempotencyToken?.let {field(IDEMPOTENCYTOKEN_DESCRIPTOR, it)}
        }
    }.toHttpBody()

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("idempotencyToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("RetryBuildRequest"))
    field(ID_DESCRIPTOR)
    field(IDEMPOTENCYTOKEN_DESCRIPTOR)
}
