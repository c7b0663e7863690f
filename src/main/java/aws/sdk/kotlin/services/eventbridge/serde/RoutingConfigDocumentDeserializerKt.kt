/*
 * Decodes a CBOR map into a RoutingConfig whose only field, FailoverConfig, is a nested struct.
 * When that key is found, decoding passes to deserializeFailoverConfigDocument. That function
 * reads the inner map from the same CborDeserializer, then the loop resumes with the next outer
 * key.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RoutingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILOVERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailoverConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RoutingConfig"))
    field(FAILOVERCONFIG_DESCRIPTOR)
}
fun deserializeRoutingConfigDocument(deserializer: CborDeserializer): RoutingConfig = with(deserializer) {
    val builder = RoutingConfig.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested decoder consumes the whole inner value, leaving the stream positioned
                // at the next outer key for findNextFieldIndex.
                FAILOVERCONFIG_DESCRIPTOR.index -> builder.failoverConfig = deserializeFailoverConfigDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // A map without FailoverConfig leaves failoverConfig unassigned before correctErrors and
    // build.
    builder.correctErrors()
    builder.build()
}
