/*
 * Reads a CBOR map into an EvaluationContext by walking its keys one at a time and setting
 * matching builder properties. The descriptor ties the "EvaluationContextIdentifier" key to an
 * index that findNextFieldIndex hands back. Any other key is skipped, and the builder is finished
 * once the map runs out.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("EvaluationContextIdentifier"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationContext"))
    field(EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR)
}

public fun deserializeEvaluationContextDocument(deserializer: CborDeserializer): EvaluationContext {
    val builder = EvaluationContext.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the matching descriptor's index, null once no entries
            // remain, or some other value for an unknown key.
            when (findNextFieldIndex()) {
                EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR.index -> builder.evaluationContextIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the map had no identifier key, the property is still unset here; correctErrors then
    // adjusts the builder before build.
    builder.correctErrors()
    return builder.build()
}
