package testing

import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper

private val mapper = CBORMapper()

/** The CBOR bytes of [value], a tree of maps, lists, strings, numbers and booleans. */
fun cbor(value: Any?): ByteArray = mapper.writeValueAsBytes(value)

/** The tree that CBOR [bytes] hold. */
fun decodeCbor(bytes: ByteArray): Any? = mapper.readValue(bytes, Any::class.java)

val testCredentials = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "wJalrXUtnFEMI/K7MDENG+bPxRfiCYEXAMPLEKEY"))
