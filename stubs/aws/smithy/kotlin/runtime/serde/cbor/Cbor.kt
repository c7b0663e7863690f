/*
 * Stand-in for the runtime library's CBOR format (RFC 8949): the serializer and deserializer that
 * the generated serde files drive, and the trait naming a field on the wire. The byte format is
 * handed on to jackson-dataformat-cbor. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerialName
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import com.fasterxml.jackson.dataformat.cbor.CBORParser
import java.io.ByteArrayOutputStream

/** The key a field has in a CBOR map. */
public data class CborSerialName(override val name: String) : SerialName

private val factory = CBORFactory()

/** CBOR tag 1: a date-time as seconds since the Unix epoch. */
private const val EPOCH_TAG = 1

/** Writes one CBOR value: structures and maps become CBOR maps with string keys, lists arrays. */
public class CborSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen: CBORGenerator = factory.createGenerator(out)

    private fun name(descriptor: SdkFieldDescriptor) =
        gen.writeFieldName(descriptor.serialName ?: throw SerializationException("field $descriptor has no CBOR name"))

    override fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { gen.writeStartArray() }
    override fun endStruct(): Unit = gen.writeEndObject()
    override fun endList(): Unit = gen.writeEndArray()
    override fun endMap(): Unit = gen.writeEndObject()

    override fun serializeBoolean(value: Boolean): Unit = gen.writeBoolean(value)
    override fun serializeInt(value: Int): Unit = gen.writeNumber(value)
    override fun serializeLong(value: Long): Unit = gen.writeNumber(value)
    override fun serializeFloat(value: Float): Unit = gen.writeNumber(value)
    override fun serializeDouble(value: Double): Unit = gen.writeNumber(value)
    override fun serializeString(value: String): Unit = gen.writeString(value)
    override fun serializeByteArray(value: ByteArray): Unit = gen.writeBinary(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    /** Epoch seconds under tag 1, the only format rpcv2-CBOR sends. */
    override fun serializeInstant(value: Instant, format: TimestampFormat) {
        gen.writeTag(EPOCH_TAG)
        if (value.nanosecondsOfSecond == 0) gen.writeNumber(value.epochSeconds)
        else gen.writeNumber(value.epochSeconds + value.nanosecondsOfSecond / 1e9)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { name(descriptor); serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { name(descriptor); serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { name(descriptor); serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Float) { name(descriptor); serializeFloat(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { name(descriptor); serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { name(descriptor); serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) { name(descriptor); serializeByteArray(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) { name(descriptor); serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) { name(descriptor); serializeSdkSerializable(value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor); beginList(descriptor).block(); endList()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor); gen.writeStartObject(); block(); endMap()
    }

    private inline fun <T> entryOf(key: String, value: T?, write: (T) -> Unit) {
        gen.writeFieldName(key)
        if (value == null) gen.writeNull() else write(value)
    }

    override fun entry(key: String, value: Boolean?): Unit = entryOf(key, value, ::serializeBoolean)
    override fun entry(key: String, value: Int?): Unit = entryOf(key, value, ::serializeInt)
    override fun entry(key: String, value: Long?): Unit = entryOf(key, value, ::serializeLong)
    override fun entry(key: String, value: Float?): Unit = entryOf(key, value, ::serializeFloat)
    override fun entry(key: String, value: Double?): Unit = entryOf(key, value, ::serializeDouble)
    override fun entry(key: String, value: String?): Unit = entryOf(key, value, ::serializeString)
    override fun entry(key: String, value: ByteArray?): Unit = entryOf(key, value, ::serializeByteArray)
    override fun entry(key: String, value: Instant?, format: TimestampFormat): Unit = entryOf(key, value) { serializeInstant(it, format) }
    override fun entry(key: String, value: SdkSerializable?): Unit = entryOf(key, value, ::serializeSdkSerializable)

    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeFieldName(key); beginList(listDescriptor).block(); endList()
    }

    // Inline here, so a block may return from the function that writes the document.
    @Suppress("OVERRIDE_BY_INLINE")
    override inline fun serializeStruct(descriptor: SdkFieldDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).block()
        endStruct()
    }

    /** The bytes written so far. */
    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    public fun toHttpBody(): HttpBody = toByteArray().toHttpBody()
}

/**
 * Reads one CBOR value in order. The iterators it hands out share its position, so a nested value
 * is read by passing this deserializer on, as the serde files do.
 */
public class CborDeserializer(payload: ByteArray) : Deserializer {
    private val parser: CBORParser = factory.createParser(payload)

    /** A token read ahead by a peek and not yet consumed; the parser stands on it. */
    private var pending: JsonToken? = null

    private fun next(): JsonToken? = pending?.also { pending = null } ?: parser.nextToken()

    private fun peek(): JsonToken? = pending ?: parser.nextToken().also { pending = it }

    /** Drops a null that a caller looked at with nextHasValue and left unread. */
    private fun dropNull() {
        if (pending == JsonToken.VALUE_NULL) pending = null
    }

    private fun value(expected: String, vararg kinds: JsonToken): JsonToken {
        val token = next() ?: throw DeserializationException("Unexpected end of payload, expected $expected")
        if (token !in kinds) throw DeserializationException("Expected $expected but found $token")
        return token
    }

    private inline fun <T> read(block: () -> T): T = try {
        block()
    } catch (e: DeserializationException) {
        throw e
    } catch (e: Exception) {
        throw DeserializationException(e.message, e)
    }

    override fun deserializeInt(): Int = read { value("an integer", JsonToken.VALUE_NUMBER_INT); parser.intValue }
    override fun deserializeLong(): Long = read { value("an integer", JsonToken.VALUE_NUMBER_INT); parser.longValue }
    override fun deserializeFloat(): Float = read { value("a number", JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT); parser.floatValue }
    override fun deserializeDouble(): Double = read { value("a number", JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT); parser.doubleValue }
    override fun deserializeString(): String = read { value("a string", JsonToken.VALUE_STRING); parser.text }
    override fun deserializeBoolean(): Boolean = value("a boolean", JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE
    override fun deserializeByteArray(): ByteArray = read { value("a byte string", JsonToken.VALUE_EMBEDDED_OBJECT, JsonToken.VALUE_STRING); parser.binaryValue }

    /** Epoch seconds, whole or fractional, the only format rpcv2-CBOR sends. */
    override fun deserializeInstant(format: TimestampFormat): Instant = read {
        when (value("a timestamp", JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)) {
            JsonToken.VALUE_NUMBER_INT -> Instant.fromEpochSeconds(parser.longValue)
            else -> Instant.fromEpochSeconds(parser.doubleValue)
        }
    }

    // Inline here, so a block may return from the function that reads the document.
    @Suppress("OVERRIDE_BY_INLINE")
    override inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
        deserializeStruct(descriptor).block()

    @Suppress("OVERRIDE_BY_INLINE")
    override inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
        deserializeList(descriptor).block()

    @Suppress("OVERRIDE_BY_INLINE")
    override inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
        deserializeMap(descriptor).block()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val token = next()
        if (token != null && token != JsonToken.VALUE_NULL && token != JsonToken.START_OBJECT) {
            throw DeserializationException("Expected a map for ${descriptor.serialName} but found $token")
        }
        return Fields(descriptor, ended = token != JsonToken.START_OBJECT)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        value("an array", JsonToken.START_ARRAY)
        return Elements()
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        value("a map", JsonToken.START_OBJECT)
        return Entries()
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor, private var ended: Boolean) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@CborDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (!ended) {
                val token = next()
                if (token == null || token == JsonToken.END_OBJECT) break
                val name = parser.currentName()
                // A member sent as null is treated as absent.
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return descriptor.fieldNamed(name)?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }
            ended = true
            return null
        }

        override fun skipValue() {
            val token = next()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }
    }

    private inner class Elements : Deserializer.ElementIterator, PrimitiveDeserializer by this@CborDeserializer {
        override fun hasNextElement(): Boolean {
            dropNull()
            val token = peek()
            if (token == null || token == JsonToken.END_ARRAY) {
                next()
                return false
            }
            return true
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }

    private inner class Entries : Deserializer.EntryIterator, PrimitiveDeserializer by this@CborDeserializer {
        private var key: String? = null

        override fun hasNextEntry(): Boolean {
            dropNull()
            val token = next()
            if (token != JsonToken.FIELD_NAME) return false
            key = parser.currentName()
            return true
        }

        override fun key(): String = key ?: throw DeserializationException("No map entry has been read")

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
