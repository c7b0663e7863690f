/*
 * Encodes a StartSandboxRequest as a CBOR struct with up to two string fields, idempotencyToken
 * and projectName, each described by a descriptor registered in objDescriptor.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartSandboxRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val idempotencyTokenDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("idempotencyToken"))

private val projectNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

/**
 * Fields must be registered here before serializeStruct can write them under their CBOR names.
 */
private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSandboxRequest"))
    field(idempotencyTokenDescriptor)
    field(projectNameDescriptor)
}

/**
 * Each call creates a fresh CborSerializer and returns its bytes as the HTTP body; context is not
 * read.
 */
internal fun serializeStartSandboxOperationBody(context: ExecutionContext, input: StartSandboxRequest): HttpBody = CborSerializer().run {
    serializeStruct(objDescriptor) {
        // Null fields are left out, not written as null. For example, if only projectName is set,
        // the struct holds a single key.
        input.idempotencyToken?.let { field(idempotencyTokenDescriptor, it) }
        input.projectName?.let { field(projectNameDescriptor, it) }
    }
    toHttpBody()
}
