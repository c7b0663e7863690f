/*
 * Writes a CalculationConfiguration as a CBOR struct into a serializer supplied by the caller, so
 * it can be nested inside an enclosing request document.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CalculationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CODEBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CodeBlock"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CalculationConfiguration"))
    field(CODEBLOCK_DESCRIPTOR)
}

public fun serializeCalculationConfigurationDocument(serializer: Serializer, input: CalculationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null codeBlock writes no entry, which leaves an empty struct.
        input.codeBlock?.let { field(CODEBLOCK_DESCRIPTOR, it) } }
}
