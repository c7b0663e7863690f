/*
 * Turns an AccountLimitExceededException error body into the model exception. deserialize starts a
 * fresh builder, hands a non-null payload to the file's CBOR reader, and then builds the result.
 * The reader walks the map key by key, fills message and skips everything else. The descriptors
 * are private to this file, so other files can reuse the same names without clashing.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.AccountLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class AccountLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<AccountLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccountLimitExceededException {
        val builder = AccountLimitExceededException.Builder()
        // With a null payload nothing is parsed and the exception is built from an empty builder.
        if (payload != null) {
            deserializeAccountLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AccountLimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeAccountLimitExceededExceptionError(builder: AccountLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. An unknown key is skipped so that parsing continues past it,
        // and a repeated message key leaves the later value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
