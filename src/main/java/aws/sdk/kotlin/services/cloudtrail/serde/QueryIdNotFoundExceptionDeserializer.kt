/*
 * Fills a QueryIdNotFoundException builder from a CBOR error payload. It wraps the raw bytes in a
 * new deserializer and walks the fields of the struct. It copies Message into the builder and
 * skips anything else until no field remains.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.QueryIdNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class QueryIdNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<QueryIdNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): QueryIdNotFoundException {
        val builder = QueryIdNotFoundException.Builder()
        payload?.also { deserializeQueryIdNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryIdNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Returns nothing. The result lands in the caller's builder, so the caller builds the exception
 * after this returns.
 */
internal fun deserializeQueryIdNotFoundExceptionError(builder: QueryIdNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
