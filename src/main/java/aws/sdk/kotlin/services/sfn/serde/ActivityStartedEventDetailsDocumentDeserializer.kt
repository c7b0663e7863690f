/*
 * Decodes a CBOR map into an ActivityStartedEventDetails, reading only workerName and never
 * assigning the builder field when the payload omits it.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityStartedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val WORKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workerName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityStartedEventDetails"))
    field(WORKERNAME_DESCRIPTOR)
}

internal fun deserializeActivityStartedEventDetailsDocument(deserializer: CborDeserializer): ActivityStartedEventDetails {
    val builder = ActivityStartedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop once the map has no more keys; any key other than
            // workerName is consumed by skipValue so the loop moves past it, and if workerName
            // appears twice the later value overwrites the earlier.
            when (findNextFieldIndex()) {
                WORKERNAME_DESCRIPTOR.index -> builder.workerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
