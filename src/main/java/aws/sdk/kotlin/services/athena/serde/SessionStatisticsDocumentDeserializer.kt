/*
 * Turns a CBOR SessionStatistics map into the model, keeping only DpuExecutionInMillis as a Long
 * and skipping every other key. It uses the same read loop as the other document readers: find the
 * next field index, dispatch on it, and stop on null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.SessionStatistics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DPUEXECUTIONINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DpuExecutionInMillis"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionStatistics"))
    field(DPUEXECUTIONINMILLIS_DESCRIPTOR)
}

public fun deserializeSessionStatisticsDocument(deserializer: CborDeserializer): SessionStatistics {
    var builder = SessionStatistics.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If this key appears twice, the later value overwrites the earlier one on the
                // builder. If it is absent, the property stays unset.
                DPUEXECUTIONINMILLIS_DESCRIPTOR.index -> builder.dpuExecutionInMillis = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
