/*
 * Reads a domain's configuration from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DomainConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes a domain configuration, which has one member: the retention period in days. The
 * descriptor and OBJ_DESCRIPTOR register that single key. The function copies it into a builder
 * before building.
 */
private val WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowExecutionRetentionPeriodInDays"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DomainConfiguration"))
    field(WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR)
}

internal fun deserializeDomainConfigurationDocument(deserializer: CborDeserializer): DomainConfiguration {
    val builder = DomainConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops at null. An empty map yields a configuration with no retention period,
        // and other keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR.index -> builder.workflowExecutionRetentionPeriodInDays = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the single-pass read and before build().
    builder.correctErrors()
    return builder.build()
}
