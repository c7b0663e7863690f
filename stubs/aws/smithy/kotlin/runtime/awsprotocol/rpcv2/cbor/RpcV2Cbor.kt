/*
 * Stand-in for the runtime library's rpcv2-CBOR error reader. An error reply's body is a CBOR map
 * whose "__type" names the error (possibly as "namespace#Name" or "Name:detail") and whose
 * "message" or "Message" says what went wrong. Written from the project's callers and the
 * protocol; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public object RpcV2CborErrorDeserializer {
    private val TYPE = SdkFieldDescriptor(SerialKind.String, CborSerialName("__type"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    private val ERROR = SdkObjectDescriptor.build {
        field(TYPE)
        field(MESSAGE)
        field(MESSAGE_UPPER)
    }

    /** The error's bare name: no namespace before '#', nothing after ':'. */
    internal fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')

    public fun deserialize(payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            CborDeserializer(payload).deserializeStruct(ERROR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        TYPE.index -> code = sanitize(deserializeString())
                        MESSAGE.index, MESSAGE_UPPER.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code, message)
    }
}
