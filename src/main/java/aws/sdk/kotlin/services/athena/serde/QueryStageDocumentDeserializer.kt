/*
 * Reads a QueryStage from a CBOR map: known keys fill the builder, unknown ones are skipped, and a
 * null list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryStage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val QUERYSTAGEPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryStagePlan"))
private val STAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("StageId"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("State"))
private val SUBSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubStages"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryStage"))
    field(QUERYSTAGEPLAN_DESCRIPTOR)
    field(STAGEID_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(SUBSTAGES_DESCRIPTOR)
}

/**
 * This function is recursive: each SubStages element is read by this same function on the same
 * deserializer, so the depth of nesting follows the data.
 */
internal fun deserializeQueryStageDocument(deserializer: CborDeserializer): QueryStage {
    val builder = QueryStage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUERYSTAGEPLAN_DESCRIPTOR.index -> builder.queryStagePlan = deserializeQueryStagePlanNodeDocument(deserializer)
                // StageId is a CBOR integer read into a Long.
                STAGEID_DESCRIPTOR.index -> builder.stageId = deserializeLong()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // deserializeList runs the block while the list is open. A present but empty list
                // yields an empty ArrayList, not null, while an absent key leaves subStages null.
                SUBSTAGES_DESCRIPTOR.index -> builder.subStages = deserializer.deserializeList(SUBSTAGES_DESCRIPTOR) {
                    val col0 = ArrayList<QueryStage>()
                    while (hasNextElement()) {
                        // A null element is neither added nor skipped; the read throws instead.
                        // For [stage, null], it fails on the second element, and subStages is
                        // never assigned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SubStages'.")
                        col0.add(deserializeQueryStageDocument(deserializer))
                    }
                    // The filled list is the block's result and becomes builder.subStages.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on each stage after its own map is read, so inner stages are corrected and built before
    // their parent.
    builder.correctErrors()
    return builder.build()
}
