/*
 * Writes a ProxyConfiguration as a struct using the same two wire keys that its deserializer
 * reads, and delegates each rule in orderedProxyRules to serializeFleetProxyRuleDocument.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProxyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DEFAULTBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("defaultBehavior"))
private val ORDEREDPROXYRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("orderedProxyRules"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProxyConfiguration"))
    field(DEFAULTBEHAVIOR_DESCRIPTOR)
    field(ORDEREDPROXYRULES_DESCRIPTOR)
}

internal fun serializeProxyConfigurationDocument(serializer: Serializer, input: ProxyConfiguration): Unit = with(serializer) {
    val objStruct = beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out of the struct entirely, and the enum is written by its string
    // value.
    input.defaultBehavior?.let{objStruct.field(DEFAULTBEHAVIOR_DESCRIPTOR, it.value)}
    input.orderedProxyRules?.let {
        objStruct.listField(ORDEREDPROXYRULES_DESCRIPTOR) {
            for(el0 in it) {
                // asSdkSerializable pairs each rule with its serializer so the list writer can
                // emit the rules in their original order.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeFleetProxyRuleDocument))
            }
        }
    }
    objStruct.endStruct()
}
