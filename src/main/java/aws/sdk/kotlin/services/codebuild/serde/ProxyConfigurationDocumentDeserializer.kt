/*
 * Reads a CBOR-encoded ProxyConfiguration struct into the model by walking its fields and filling
 * one shared builder. The descriptors name the two wire keys, and the struct loop matches each
 * incoming key to a descriptor index. It fills defaultBehavior directly and builds
 * orderedProxyRules by handing each list element to deserializeFleetProxyRuleDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FleetProxyRule
import aws.sdk.kotlin.services.codebuild.model.FleetProxyRuleBehavior
import aws.sdk.kotlin.services.codebuild.model.ProxyConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DEFAULTBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("defaultBehavior"))
private val ORDEREDPROXYRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("orderedProxyRules"))
/**
 * Both fields are registered here so that findNextFieldIndex can map their CBOR keys back to
 * DEFAULTBEHAVIOR_DESCRIPTOR.index and ORDEREDPROXYRULES_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProxyConfiguration"))
    field(DEFAULTBEHAVIOR_DESCRIPTOR)
    field(ORDEREDPROXYRULES_DESCRIPTOR)
}

internal fun deserializeProxyConfigurationDocument(deserializer: CborDeserializer): ProxyConfiguration {
    val builder = ProxyConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop at the end of the struct, and keys not in OBJ_DESCRIPTOR
            // are skipped, so unknown fields do not stop the read.
            when (findNextFieldIndex()) {
                DEFAULTBEHAVIOR_DESCRIPTOR.index -> builder.defaultBehavior = FleetProxyRuleBehavior.fromValue(deserializeString())
                ORDEREDPROXYRULES_DESCRIPTOR.index -> builder.orderedProxyRules = deserializer.deserializeList(ORDEREDPROXYRULES_DESCRIPTOR) {
                    val col0 = mutableListOf<FleetProxyRule>()
                    while (hasNextElement()) {
                        // A null list entry aborts the whole read rather than leaving a gap in the
                        // ordered rules.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'orderedProxyRules'.") }
                        val el0 = deserializeFleetProxyRuleDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
