/*
 * Writes an OnPremConfig as a CBOR struct whose single AgentArns field is a list of strings. The
 * descriptors use the same key names as the deserializer, so the two sides agree on the field
 * name.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.OnPremConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnPremConfig"))
    field(AGENTARNS_DESCRIPTOR)
}


internal fun serializeOnPremConfigDocument(serializer: Serializer, input: OnPremConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(AGENTARNS_DESCRIPTOR) {
            // Elements are written in iteration order, so the list keeps its order when read back.
            for (el in input.agentArns) {
                serializeString(el)
            }
        }
    }
}
