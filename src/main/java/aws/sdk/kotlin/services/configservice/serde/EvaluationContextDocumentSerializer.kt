/*
 * Writes an EvaluationContext as one struct into a Serializer owned by the caller, using the same
 * key name the matching deserializer looks for.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("EvaluationContextIdentifier"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationContext"))
    field(EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR)
}

/**
 * Nothing is wrapped or flushed here, so the struct can be nested inside whatever the caller is
 * writing.
 */
public fun serializeEvaluationContextDocument(serializer: Serializer, input: EvaluationContext) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier produces a struct with no keys.
        input.evaluationContextIdentifier?.let { field(EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR, it) }
    }
}
