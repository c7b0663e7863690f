/*
 * Reads a CBOR-encoded OnPremConfig struct into an OnPremConfig by walking its fields and filling
 * a builder. Only AgentArns is recognised. Its elements are collected as strings into a new list,
 * and every other key is skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.OnPremConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
/**
 * findNextFieldIndex matches keys against the fields registered here, so AGENTARNS_DESCRIPTOR must
 * be listed for its index to be reported.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnPremConfig"))
    field(AGENTARNS_DESCRIPTOR)
}

internal fun deserializeOnPremConfigDocument(deserializer: CborDeserializer): OnPremConfig {
    val builder = OnPremConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one field, and a null index ends the struct. For example, AgentArns
        // ["a","b"] plus an unknown key gives agentArns = ["a","b"], and the unknown value is
        // skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the list is rejected with an exception, not
                            // dropped.
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from \'AgentArns\'.")
                            }
                        }
                    }
                    // Plain assignment, so if AgentArns appeared twice, only the last list is
                    // kept.
                    builder.agentArns = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read and before build().
    builder.correctErrors()
    return builder.build()
}
