/*
 * Builds a PipelineExecutionNotStoppableException from a CBOR-encoded HTTP error body. The
 * deserializer class makes an empty builder and fills it through
 * deserializePipelineExecutionNotStoppableExceptionError when there is a payload. It then runs
 * correctErrors and builds. The descriptors below give the struct decoder its one recognized
 * member.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionNotStoppableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PipelineExecutionNotStoppableExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineExecutionNotStoppableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineExecutionNotStoppableException {
        val builder = PipelineExecutionNotStoppableException.Builder()
        // A null payload skips decoding entirely, so the exception comes from an empty builder
        // after correctErrors.
        if (payload != null) {
            deserializePipelineExecutionNotStoppableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
/**
 * Adding MESSAGE_DESCRIPTOR here gives it the index that the when branch in the decode loop
 * compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineExecutionNotStoppableException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializePipelineExecutionNotStoppableExceptionError(builder: PipelineExecutionNotStoppableException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct ends, which exits the loop. Any key
        // other than message is consumed by skipValue so the reader stays aligned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> {
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
