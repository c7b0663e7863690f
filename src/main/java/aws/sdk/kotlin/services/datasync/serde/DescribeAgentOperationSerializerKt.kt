/*
 * Encodes a DescribeAgentRequest as a CBOR map for the request body. AGENTARN_DESCRIPTOR is
 * registered in OBJ_DESCRIPTOR under the struct's serial name, and serializeStruct writes only the
 * fields that the body lambda emits.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AgentArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAgentRequest"))
    field(AGENTARN_DESCRIPTOR)
}

internal fun ExecutionContext.serializeDescribeAgentOperationBody(input: DescribeAgentRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // A null agentArn writes no AgentArn entry, so the field is left out of the map rather
            // than written as a null value.
            input.agentArn?.let { field(AGENTARN_DESCRIPTOR, it) }
        }
    }.toHttpBody()
