/*
 * Stand-in for the runtime library's serde package: field and object descriptors, and the
 * format-neutral serializer and deserializer interfaces that the generated serde files drive. The
 * CBOR format behind them is in cbor/. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** The kind of value a field holds. */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object Float : SerialKind()
    public object Double : SerialKind()
    public object String : SerialKind()
    public object Enum : SerialKind()
    public object Blob : SerialKind()
    public object Timestamp : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
    public object Struct : SerialKind()

    override fun toString(): kotlin.String = this::class.simpleName ?: "SerialKind"
}

/** A fact about a field, such as the name it has in one format. */
public interface FieldTrait

/** How a field is named in a payload format. */
public interface SerialName : FieldTrait {
    public val name: String
}

/** A field of a structure: its kind, traits, and its index among the fields of its parent. */
public open class SdkFieldDescriptor(public val kind: SerialKind, public val traits: Set<FieldTrait>) {
    public constructor(kind: SerialKind, vararg trait: FieldTrait) : this(kind, trait.toSet())

    /** Set when the field is added to an object descriptor; -1 until then. */
    public var index: Int = -1
        internal set

    /** The field's name in the payload, from its first [SerialName] trait. */
    public val serialName: String? get() = traits.filterIsInstance<SerialName>().firstOrNull()?.name

    override fun toString(): String = "SdkFieldDescriptor(kind=$kind, name=$serialName, index=$index)"
}

/** A structure: its own traits and its fields, which it numbers in the order they are added. */
public class SdkObjectDescriptor private constructor(builder: Builder) :
    SdkFieldDescriptor(SerialKind.Struct, builder.traits.toSet()) {
    public val fields: List<SdkFieldDescriptor> = builder.fields.toList()

    /** The field named [name] in the payload, or null. */
    public fun fieldNamed(name: String): SdkFieldDescriptor? = fields.firstOrNull { it.serialName == name }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()

        public operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }

    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val traits = mutableListOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(this)
    }
}

public open class SerializationException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}

public open class DeserializationException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}

/** A value that knows how to write itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/** Pairs [input] with the function that writes it. */
public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, input) }

@JvmName("asSdkSerializableReceiver")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

/** Writers of a single value; every serializer is one. */
public interface PrimitiveSerializer {
    public fun serializeBoolean(value: Boolean)
    public fun serializeInt(value: Int)
    public fun serializeLong(value: Long)
    public fun serializeFloat(value: Float)
    public fun serializeDouble(value: Double)
    public fun serializeString(value: String)
    public fun serializeInstant(value: Instant, format: TimestampFormat)
    public fun serializeByteArray(value: ByteArray)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer
    public fun beginList(descriptor: SdkFieldDescriptor): ListSerializer

    // The serde files call these with the extensions below imported and without: both work.
    public fun serializeStruct(descriptor: SdkFieldDescriptor, block: StructSerializer.() -> Unit) {
        val struct = beginStruct(descriptor)
        struct.block()
        struct.endStruct()
    }

    public fun serializeList(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        val list = beginList(descriptor)
        list.block()
        list.endList()
    }
}

/** Writes the fields of an open structure. */
public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Float)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: ByteArray)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

/** Writes the elements of an open list with the primitive writers. */
public interface ListSerializer : PrimitiveSerializer {
    public fun endList()
}

/** Writes the entries of an open map; keys are strings. */
public interface MapSerializer : PrimitiveSerializer {
    public fun entry(key: String, value: Boolean?)
    public fun entry(key: String, value: Int?)
    public fun entry(key: String, value: Long?)
    public fun entry(key: String, value: Float?)
    public fun entry(key: String, value: Double?)
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: ByteArray?)
    public fun entry(key: String, value: Instant?, format: TimestampFormat)
    public fun entry(key: String, value: SdkSerializable?)
    public fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endMap()
}

/** For the files that import it; the member of [Serializer] does the work. */
public fun Serializer.serializeStruct(descriptor: SdkFieldDescriptor, block: StructSerializer.() -> Unit): Unit = serializeStruct(descriptor, block)

public fun Serializer.serializeList(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit): Unit = serializeList(descriptor, block)

/** Writes [value] as a field with the function that writes its type. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

/** Readers of a single value; every iterator of a deserializer is one. */
public interface PrimitiveDeserializer {
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeFloat(): Float
    public fun deserializeDouble(): Double
    public fun deserializeString(): String
    public fun deserializeBoolean(): Boolean
    public fun deserializeByteArray(): ByteArray
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public interface Deserializer : PrimitiveDeserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    // The serde files call these with the extensions below imported and without: both work.
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()
    public fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()

    /** Walks the fields of a structure in payload order. */
    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field, [UNKNOWN_FIELD] for one the descriptor lacks, null at the end. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        /** False when the next element is null. */
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        /** False when the next value is null. */
        public fun nextHasValue(): Boolean
    }
}

/** For the files that import them; the members of [Deserializer] do the work. */
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = deserializeStruct(descriptor, block)

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = deserializeList(descriptor, block)

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T = deserializeMap(descriptor, block)
