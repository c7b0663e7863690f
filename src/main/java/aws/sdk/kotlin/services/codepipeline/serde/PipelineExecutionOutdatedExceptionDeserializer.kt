/*
 * Turns a CBOR error body into a PipelineExecutionOutdatedException. The deserializer class
 * creates a builder and passes a non-null payload to the top-level parse function, which reads
 * only the "message" key as laid out by the descriptors. It then calls correctErrors and build.
 * With a null payload, parsing is skipped and the builder goes straight to those two calls.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionOutdatedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PipelineExecutionOutdatedExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineExecutionOutdatedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineExecutionOutdatedException {
        val builder = PipelineExecutionOutdatedException.Builder()
        if (payload != null) {
            deserializePipelineExecutionOutdatedExceptionError(builder, payload)
        }
        // This runs on both paths and after parsing, so it sees whatever message the payload
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only the CBOR key "message" is declared, so it is the only key findNextFieldIndex can match.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineExecutionOutdatedException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Populates the given builder from the CBOR error payload. Fields absent from the payload leave
 * the builder unchanged.
 */
internal fun deserializePipelineExecutionOutdatedExceptionError(builder: PipelineExecutionOutdatedException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key, and a repeated "message" key overwrites the earlier value, so
        // the last one wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> {
                    builder.message = deserializeString()
                }
                // The loop ends when no keys remain. Unrecognised keys are skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
