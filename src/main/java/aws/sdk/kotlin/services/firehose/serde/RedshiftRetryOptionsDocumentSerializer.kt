/*
 * Writes a RedshiftRetryOptions value as a CBOR struct through the generic Serializer, emitting
 * DurationInSeconds only when it is set. beginStruct must be paired with endStruct so the struct
 * is closed.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("RedshiftRetryOptions"))
    field(DURATIONINSECONDS_DESCRIPTOR)
}

public fun serializeRedshiftRetryOptionsDocument(serializer: Serializer, input: RedshiftRetryOptions): Unit = with(serializer) {
    val objWriter = beginStruct(OBJ_DESCRIPTOR)
    input.let {
        // A null duration writes no field at all, so the output is an empty struct rather than an
        // explicit null.
        it.durationInSeconds?.let { field ->
            objWriter.field(DURATIONINSECONDS_DESCRIPTOR, field)
        }

    }
    objWriter.endStruct()
}
