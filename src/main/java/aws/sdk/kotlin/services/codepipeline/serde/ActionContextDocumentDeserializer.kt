/*
 * Turns one CBOR-encoded ActionContext struct into the model object. The two field descriptors are
 * registered on OBJ_DESCRIPTOR, and the function matches each incoming key against them. Matched
 * string values go onto a builder, and keys it does not recognise are skipped. When the struct
 * ends, the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionExecutionId"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionContext"))
    field(ACTIONEXECUTIONID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeActionContextDocument(deserializer: CborDeserializer): ActionContext {
    val builder = ActionContext.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONEXECUTIONID_DESCRIPTOR.index -> builder.actionExecutionId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the struct has no more keys, so the loop ends. If a field is
                // missing from the input, its builder property is simply never assigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
