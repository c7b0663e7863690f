/*
 * Reads a RuleState from CBOR by walking the struct's fields one at a time, storing each
 * recognized field on a RuleState.Builder and then building the result. Nested revision and
 * execution values are handed to their own document deserializers on the same deserializer, while
 * the string fields are read inline.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CURRENTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentRevision"))

private val ENTITYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("entityUrl"))

private val LATESTEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestExecution"))

private val REVISIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrl"))

private val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleName"))

/**
 * Each field must be registered here so that findNextFieldIndex can match it against the
 * descriptor indices used in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleState"))
    field(CURRENTREVISION_DESCRIPTOR)
    field(ENTITYURL_DESCRIPTOR)
    field(LATESTEXECUTION_DESCRIPTOR)
    field(REVISIONURL_DESCRIPTOR)
    field(RULENAME_DESCRIPTOR)
}

public fun deserializeRuleStateDocument(deserializer: CborDeserializer): RuleState {
    val builder = RuleState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the loop once the struct has no more fields. Any other index not
            // listed here, such as a key this code does not know, is skipped, and reading
            // continues with the next field.
            when (findNextFieldIndex()) {
                CURRENTREVISION_DESCRIPTOR.index -> builder.currentRevision = deserializeRuleRevisionDocument(deserializer)
                ENTITYURL_DESCRIPTOR.index -> builder.entityUrl = deserializeString()
                LATESTEXECUTION_DESCRIPTOR.index -> builder.latestExecution = deserializeRuleExecutionDocument(deserializer)
                REVISIONURL_DESCRIPTOR.index -> builder.revisionUrl = deserializeString()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
