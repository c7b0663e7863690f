/*
 * Creates an InvalidEventDataStoreCategoryException from a CBOR error body. deserialize parses a
 * non-null payload into a builder through deserializeInvalidEventDataStoreCategoryExceptionError,
 * calls correctErrors and returns build(). The parser matches each key against a one-field
 * descriptor table, so only Message is kept.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InvalidEventDataStoreCategoryException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class InvalidEventDataStoreCategoryExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidEventDataStoreCategoryException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidEventDataStoreCategoryException {
        val builder = InvalidEventDataStoreCategoryException.Builder()
        // Example: a body holding only Message "bad category" leaves message as "bad category"; an
        // empty struct or a null payload leaves it unset.
        payload?.also { deserializeInvalidEventDataStoreCategoryExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps the CBOR key "Message" to a string-kind field; its index is what the parse loop compares
 * against.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidEventDataStoreCategoryException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidEventDataStoreCategoryExceptionError(builder: InvalidEventDataStoreCategoryException.Builder, payload: ByteArray) {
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
