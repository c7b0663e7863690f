/*
 * Encodes an UpdateAgentRequest as a CBOR map for the request body, using descriptors that map
 * agentArn and name to the wire keys AgentArn and Name.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AgentArn"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateAgentRequest"))
    field(AGENTARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeUpdateAgentOperationBody(context: ExecutionContext, input: UpdateAgentRequest): HttpBody {
    val serializer = CborSerializer()
    // Each field is written only when it is non-null. A request with only agentArn set gives a
    // one-entry map, and one with neither set gives an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input.agentArn
        if (inputVal != null) {
            field(AGENTARN_DESCRIPTOR, inputVal)
        }
        
        // Name is written after AgentArn, following the order of these statements.
        val inputVal1 = input.name
        if (inputVal1 != null) {
            field(NAME_DESCRIPTOR, inputVal1)
        }
        
    }
    return serializer.toHttpBody()
}
