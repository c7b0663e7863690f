/*
 * Encodes a StartSandboxConnectionRequest as a CBOR struct for the request body, writing only the
 * sandboxId field.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartSandboxConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val sandboxIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("sandboxId"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSandboxConnectionRequest"))
    field(sandboxIdDescriptor)
}

/**
 * Each call creates its own CborSerializer, writes one struct and then converts it to the HTTP
 * body; context is not read here.
 */
internal fun serializeStartSandboxConnectionOperationBody(context: ExecutionContext, input: StartSandboxConnectionRequest): HttpBody = CborSerializer().run {
    serializeStruct(objDescriptor) {
        // A null sandboxId is left out rather than written as null, so an empty request encodes as
        // a struct with no fields.
        input.sandboxId?.let { field(sandboxIdDescriptor, it) }
    }
    toHttpBody()
}
